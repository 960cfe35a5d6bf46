/*
 * Encodes command-line text in a named charset with CharsetString and reports its character and
 * byte counts. It then decodes those bytes back, both whole and from offset 1, and prints both,
 * also through CharsetString.format.
 */
import java.nio.charset.Charset;
import us.ralnotec.tools.CharsetString;

/** Run: java -cp target/classes example/Example.java TEXT CHARSET */
public class Example {

  public static void main(String[] args) {
    Charset charset = Charset.forName(args[1]);
    CharsetString text = CharsetString.from(args[0], charset);
    byte[] bytes = text.getBytes();
    System.out.println(text.getCharsetString() + ": " + text.length() + " characters, "
        + bytes.length + " bytes");
    CharsetString whole = CharsetString.from(bytes, charset);
    // The range skips only the first byte; for "Olá" in UTF-8 that is offset 1, length 3 of 4
    // bytes.
    CharsetString tail = CharsetString.from(bytes, 1, bytes.length - 1, charset);
    System.out.println("whole: " + whole);
    System.out.println("from offset 1: " + tail);
    System.out.println(CharsetString.format("format: [%s] [%s]", charset, whole, tail));
  }
}
