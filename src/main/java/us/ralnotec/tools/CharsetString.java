/*
 * Pairs a text value with its charset. The value is built either from a string or by decoding
 * bytes in that charset, and getBytes re-encodes it with the same charset. The static factories
 * only forward to the constructors.
 */
package us.ralnotec.tools;

import java.nio.charset.Charset;

public class CharsetString {

  private final Charset charset;
  private final String string;

  public CharsetString(String text, Charset encoding) {
    this.charset = Valid.off(encoding)
        .forEmpty()
        .getOrFail(Charset.class);
    this.string = Valid.off(text)
        .forEmpty()
        .getOrFail(String.class);
  }

  public CharsetString(byte[] bytes, Charset encoding) {
    this.charset = Valid.off(encoding)
        .forNull()
        .getOrFail();
    this.string = new String(Valid.off(bytes)
        .forEmpty()
        .getOrFail(), encoding);
  }

  public CharsetString(byte[] bytes, int offset, int count, Charset encoding) {
    this.charset = Valid.off(encoding)
        .forNull()
        .getOrFail();
    // The String constructor replaces malformed bytes instead of throwing. The count bound is the
    // number of bytes left after offset, so 10 bytes from offset 4 allow at most 6.
    this.string = new String(Valid.off(bytes)
        .forEmpty()
        .getOrFail(),
        Valid.off(offset)
            .forLesserThan(0)
            .getOrFail(),
        Valid.off(count)
            .forGreaterThan(bytes.length - offset)
            .getOrFail(),
        charset);
  }

  /**
   * Counts UTF-16 chars, not encoded bytes.
   */
  public int length() {
    return this.string.length();
  }

  public boolean isEmpty() {
    return this.string.isEmpty();
  }

  /**
   * trim strips leading and trailing characters up to U+0020, so text made only of spaces or tabs
   * counts as empty.
   */
  public boolean isEmptyTrimmed() {
    return this.string.trim().isEmpty();
  }

  public Charset getCharset() {
    return this.charset;
  }

  public String getCharsetString() {
    return this.charset.name();
  }

  /**
   * String.format uses the default locale.
   */
  public static CharsetString format(String str, Charset encoding, Object... args) {
    return from(String.format(str, args), encoding);
  }

  public static CharsetString from(String str, Charset encoding) {
    return new CharsetString(str, encoding);
  }

  public static CharsetString from(byte[] bytes, int offset, int count, Charset encoding) {
    return new CharsetString(bytes, offset, count, encoding);
  }

  public static CharsetString from(byte[] bytes, Charset encoding) {
    return new CharsetString(bytes, encoding);
  }

  @Override
  public String toString() {
    return this.string;
  }

  /**
   * Encodes with the stored charset, so bytes that were replaced during decoding do not come back
   * as they were.
   */
  public byte[] getBytes() {
    return this.string.getBytes(getCharset());
  }

}
