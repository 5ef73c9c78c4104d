/*
 * Checks the app's generated resource id constants by reflection. Each library module's field must
 * equal the app's field of the same name, and within each type the app's ids must carry package
 * byte 0x7f, share one type byte and never repeat. Classes are loaded by name, so any listed
 * package or type without an R class throws and fails the test.
 */
package com.dorletor.escape1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ResourceIdsTest {

    private static final String[] LIBRARIES = {
        "com.dorletor.agent", "com.dorletor.libadadview", "com.dorletor.libaddiankai",
        "com.dorletor.pay.LibPayAlipay", "com.dorletor.pay.libandgame", "com.dorletor.pay.libpaytelecom",
        "com.dorletor.pay.libpayunicom", "com.dorletor.umeng.tools", "com.garlefen.CopyStartPage",
        "com.garlefen.flash.actvity",
    };

    private static final String[] TYPES = {
        "anim", "array", "attr", "color", "dimen", "drawable", "id", "layout", "menu", "raw", "string", "style",
    };

    private static Class<?> type(String pkg, String type) throws ClassNotFoundException {
        return Class.forName(pkg + ".R$" + type);
    }

    @Test
    public void everyLibraryIdEqualsTheAppsId() throws Exception {
        for (String lib : LIBRARIES) {
            for (String t : TYPES) {
                Class<?> app = type("com.dorletor.escape1", t);
                for (Field f : type(lib, t).getFields()) {
                    String name = lib + ".R." + t + "." + f.getName();
                    // app.getField throws NoSuchFieldException when the app has no field of that
                    // name; getInt(null) reads the static value.
                    assertEquals(name, app.getField(f.getName()).getInt(null), f.getInt(null));
                }
            }
        }
    }

    @Test
    public void appIdsShareTheirPackageAndTypeBytesAndAreUnique() throws Exception {
        for (String t : TYPES) {
            Map<Integer, String> names = new HashMap<>();
            Integer typeByte = null;
            for (Field f : type("com.dorletor.escape1", t).getFields()) {
                int id = f.getInt(null);
                String name = "R." + t + "." + f.getName();
                // The unsigned shift keeps the top byte, e.g. 0x7f030001 >>> 24 gives 0x7f.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field of each type fixes the expected type byte, e.g. 0x7f030001
                    // gives 0x03.
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name + " type byte", typeByte.intValue(), (id >> 16) & 0xff);
                // put returns the name already stored for this id, so a non-null result means two
                // names share one id.
                assertNull(name + " shares its id", names.put(id, name));
            }
        }
    }
}
