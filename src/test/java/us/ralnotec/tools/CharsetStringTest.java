/*
 * Checks that CharsetString encodes text and decodes whole bytes or a byte range in a given
 * charset, and builds text through format. It also checks that null, empty or out-of-range input
 * is refused with IllegalArgumentException.
 */
package us.ralnotec.tools;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import org.junit.Test;

public class CharsetStringTest {

  private static final byte[] BYTES = "Olá mundo".getBytes(UTF_8);

  @Test
  public void fromTextEncodesInItsCharset() {
    CharsetString text = CharsetString.from("Olá mundo", ISO_8859_1);
    assertEquals("Olá mundo", text.toString());
    // In ISO-8859-1 'á' takes one byte, so nine characters give nine bytes.
    assertEquals(9, text.getBytes().length);
  }

  @Test
  public void fromBytesDecodesThem() {
    assertEquals("Olá mundo", CharsetString.from(BYTES, UTF_8).toString());
  }

  @Test
  public void fromRangeDecodesIt() {
    // In UTF-8 'á' takes two bytes, so offset 1 with length 3 covers 'l' and all of 'á'.
    assertEquals("lá", CharsetString.from(BYTES, 1, 3, UTF_8).toString());
  }

  @Test
  public void formatBuildsTheText() {
    assertEquals("a-7", CharsetString.format("%s-%d", UTF_8, "a", 7).toString());
  }

  @Test
  public void refusesMissingOrEmptyInput() {
    assertEquals("Invalid Charset",
        assertThrows(IllegalArgumentException.class, () -> CharsetString.from("a", null))
            .getMessage());
    assertThrows(IllegalArgumentException.class, () -> CharsetString.from("", UTF_8));
    assertThrows(IllegalArgumentException.class, () -> CharsetString.from((byte[]) null, UTF_8));
  }

  @Test
  public void refusesRangeOutsideTheBytes() {
    assertThrows(IllegalArgumentException.class, () -> CharsetString.from(BYTES, -1, 2, UTF_8));
    // Offset 4 plus length 7 reaches 11, past the 10 bytes of BYTES.
    assertThrows(IllegalArgumentException.class, () -> CharsetString.from(BYTES, 4, 7, UTF_8));
  }
}
