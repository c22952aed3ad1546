/*
 * Checks that two drawable-id classes hold only public static final int fields whose values sit in
 * the 0x7f08 block and strictly rise in name order, and that the alipay class matches the
 * permission class name for name. Both tests go through the ids helper, which runs the per-field
 * checks and returns a name-to-id map.
 */
package com.welsalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class DrawableIdsTest {
  /** Every field of the class by name, checked to be a drawable id that rises with its name. */
  private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
    Field[] fields = type.getDeclaredFields();
    // getDeclaredFields promises no order, so sorting by name makes the rise check compare each id
    // with that of the alphabetically previous name.
    Arrays.sort(fields, Comparator.comparing(Field::getName));
    Map<String, Integer> ids = new LinkedHashMap<>();
    // Starting at MIN_VALUE lets the first field pass, and the strict comparison also rejects
    // duplicate ids.
    int previous = Integer.MIN_VALUE;
    for (Field field : fields) {
      int modifiers = field.getModifiers();
      assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
          && Modifier.isFinal(modifiers) && field.getType() == int.class, field.getName());
      // A null receiver works because the field was just asserted static.
      int id = field.getInt(null);
      // The unsigned shift keeps the top 16 bits, so 0x7f080191 yields 0x7f08.
      assertEquals(0x7f08, id >>> 16, field.getName());
      assertTrue(id > previous, field.getName() + " does not rise above the name before it");
      previous = id;
      ids.put(field.getName(), id);
    }
    return ids;
  }

  @Test
  void permissionDrawableIdsAreDistinctAndRiseByName() throws IllegalAccessException {
    Map<String, Integer> ids = ids(com.welsalia.permission.R.drawable.class);
    assertEquals(537, ids.size());
    assertEquals(0x7f080191, ids.get("ic_close"));
  }

  @Test
  void alipayDrawableIdsAgreeWithPermissionOnSharedNames() throws IllegalAccessException {
    Map<String, Integer> permission = ids(com.welsalia.permission.R.drawable.class);
    Map<String, Integer> alipay = ids(com.welsalia.alipay.R$drawable.class);
    assertEquals(516, alipay.size());
    // get returns null for a name the permission class lacks, so each alipay name must exist there
    // with the same id.
    alipay.forEach((name, id) -> assertEquals(permission.get(name), id, name));
    assertEquals(0x7f0803e4, com.welsalia.alipay.R$drawable.update_top);
  }
}
