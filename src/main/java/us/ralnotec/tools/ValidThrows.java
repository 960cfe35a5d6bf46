/*
 * Collects validation failures on one object through chained checks and turns them into an
 * exception of a chosen type. Each check ORs its result into the shared error flag, so a failure
 * stays recorded through later checks. message stores the text for the exception. throwException
 * builds E by reflection, and getOrFail relies on the subclass's fail before it returns the
 * object.
 */
package us.ralnotec.tools;

import java.lang.reflect.Array;

/**
 * Validador de estados de um objeto, que lança a exceção do tipo E.
 *
 * @param <T> Tipo do objeto.
 * @param <E> Tipo da exceção.
 */
public abstract class ValidThrows<T, E extends Exception> {

    protected final T obj;
    protected final Class<E> exception;
    protected boolean error;
    protected String message;

    public ValidThrows(T obj, Class<E> exception) {
        this.obj = obj;
        this.exception = exception;
    }

    public ValidThrows<T,E> forNull() {
        // The OR means a passing check never clears an earlier failure.
        error |= obj == null;
        return this;
    }

    /**
     * Erro quando o objeto é nulo, CharSequence vazia ou array vazio.
     */
    public ValidThrows<T,E> forEmpty() {
        // The null test comes first so that short-circuiting keeps getClass from running on null;
        // "" or new int[0] set the error, " " does not.
        error |= obj == null
                || obj instanceof CharSequence && ( (CharSequence) obj ).length() == 0
                || obj.getClass().isArray() && Array.getLength( obj ) == 0;
        return this;
    }

    @SuppressWarnings("unchecked")
    public ValidThrows<T,E> forLesserThan(T other) {
        // obj must implement Comparable<T>, else the cast throws ClassCastException; a null obj
        // throws NullPointerException.
        error |= ( (Comparable<T>) obj ).compareTo( other ) < 0;
        return this;
    }

    @SuppressWarnings("unchecked")
    public ValidThrows<T,E> forGreaterThan(T other) {
        error |= ( (Comparable<T>) obj ).compareTo( other ) > 0;
        return this;
    }

    public boolean hasError() {
        return error;
    }

    public ValidThrows<T,E> message(String msg) {
        this.message = msg;
        return this;
    }

    public ValidThrows<T,E> message(String msg, Object...args) {
        return message( String.format( msg, args ) );
    }

    public ValidThrows<T,E> message(Class cls) {
        // Integer.class gives the message "Invalid Integer".
        return message( "Invalid %s", cls.getSimpleName() );
    }

    /**
     * Um Valid sobre o mesmo objeto, com o mesmo erro e a mesma mensagem.
     */
    public Valid<T> valid() {
        Valid<T> valid = new Valid<>( obj );
        // The error state and message are copied so the new Valid reports as this one does.
        valid.error = error;
        valid.message = message;
        return valid;
    }

    public void throwException() throws E {
        try {
            // E needs a public String constructor; any reflective failure becomes an
            // IllegalStateException, and a message never set is passed as null.
            throw exception.getConstructor( String.class ).newInstance( message );
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException( e );
        }
    }

    public T getOrFail() throws E {
        // obj is returned only if fail returns normally.
        fail();
        return obj;
    }

    public T getOrFail(Class cls) throws E {
        fail( cls );
        return obj;
    }

    public abstract ValidThrows<T,E> fail() throws E;

    public abstract ValidThrows<T,E> fail(String msg) throws E;

    public abstract ValidThrows<T,E> fail(String msg, Object...args) throws E;

    public abstract ValidThrows<T,E> fail(Class cls) throws E;
}
