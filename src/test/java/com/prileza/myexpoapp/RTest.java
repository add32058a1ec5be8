/*
 * Uses reflection to check that every id in R's nested classes has top byte 0x7f, carries its
 * class's type byte and is unique, and that six classes use distinct type bytes.
 */
package com.prileza.myexpoapp;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // Bits 16–23 hold the type byte, so 0x7f040001 yields 0x04; a class with no fields would
      // throw here.
      int typeByte = type.getFields()[0].getInt(null) >>> 16 & 0xff;
      assertTrue(type.getSimpleName(), types.add(typeByte));
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertTrue(name, id >>> 24 == 0x7f);
        assertTrue(name, (id >>> 16 & 0xff) == typeByte);
        assertTrue(name, ids.add(id));
      }
    }
    assertTrue(types.size() == 6);
  }
}
