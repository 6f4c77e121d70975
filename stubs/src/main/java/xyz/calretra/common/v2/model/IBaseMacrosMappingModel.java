// Stand-in for the maker's common library class xyz.calretra.common.v2.model.IBaseMacrosMappingModel
// (not served by any registry): maps each @MacrosReplace field's macro to the field's value; fields
// left null are not in the map, so their macros stay in the URL.
package xyz.calretra.common.v2.model;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import xyz.calretra.common.v2.model.annotation.MacrosReplace;

public abstract class IBaseMacrosMappingModel {
    public Map<String, String> getMacrosReplaceMap() {
        Map<String, String> map = new HashMap<>();
        for (Class<?> type = getClass(); type != IBaseMacrosMappingModel.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                MacrosReplace macros = field.getAnnotation(MacrosReplace.class);
                if (macros == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        map.put(macros.macros(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
