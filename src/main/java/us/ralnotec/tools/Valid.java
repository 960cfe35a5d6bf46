/*
 * Checks an object's state and raises IllegalArgumentException when a check fails; every fail
 * variant returns this subtype so calls can chain.
 */
package us.ralnotec.tools;

/**
 * Validador de estados de um objeto, que lança IllegalArgumentException.
 *
 * @param <T> Tipo do objeto.
 */
public class Valid<T> extends ValidThrows<T,IllegalArgumentException> {

    public Valid(T obj) {
        super(obj, IllegalArgumentException.class);
    }

    public static <X> Valid<X> off(X obj) {
        return new Valid<>(obj);
    }

    /**
     * Returns a new validator for obj rather than reusing this one.
     */
    public <X> Valid<X> on(X obj){
        return new Valid<X>( obj );
    }

    @Override
    public Valid<T> fail() throws IllegalArgumentException {
        // Throws only when hasError() reports a failure; otherwise returns this for chaining.
        if ( hasError() ){
            throwException();
        }
        return this;
    }

    @Override
    public Valid<T> fail(String msg) throws IllegalArgumentException {
        // Sets the message first, then runs valid() and fail(), so a failed check throws at once.
        return message( msg ).valid().fail();
    }

    @Override
    public Valid<T> fail(String msg, Object...args) throws IllegalArgumentException {
        return message( msg, args ).valid().fail();
    }

    @Override
    public Valid<T> fail(Class cls) throws IllegalArgumentException {
        return message( cls ).valid().fail();
    }
}
