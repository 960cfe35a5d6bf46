/*
 * Checks that Valid gives back its object when no check has failed. Once one has, it must throw
 * IllegalArgumentException carrying the given, formatted or class-derived message.
 */
package us.ralnotec.tools;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidTest {

  @Test
  public void givesBackTheObjectWhenNoCheckFails() {
    Valid<Integer> valid = Valid.off(5);
    assertSame(valid, valid.fail());
    // 5 equals both bounds, so compareTo gives 0 and neither comparison fails.
    assertEquals(Integer.valueOf(5), valid.forNull().forEmpty().forLesserThan(5)
        .forGreaterThan(5).getOrFail());
    assertEquals("x", valid.on("x").forEmpty().getOrFail(String.class));
  }

  @Test
  public void throwsTheMessageOfEachFail() {
    Valid<Integer> valid = Valid.off(5);
    // 5 > 4 sets the error; 5 < 1 is false but cannot clear it, so each fail below throws.
    valid.forGreaterThan(4).forLesserThan(1);
    assertEquals("5 > 4", assertThrows(IllegalArgumentException.class,
        () -> valid.fail("%d > %d", 5, 4)).getMessage());
    assertEquals("m", assertThrows(IllegalArgumentException.class,
        () -> valid.fail("m")).getMessage());
    assertEquals("Invalid Integer", assertThrows(IllegalArgumentException.class,
        () -> valid.fail(Integer.class)).getMessage());
    assertThrows(IllegalArgumentException.class, () -> Valid.off(new int[0]).forEmpty().fail());
    assertThrows(IllegalArgumentException.class, () -> Valid.off(null).forNull().getOrFail());
  }
}
