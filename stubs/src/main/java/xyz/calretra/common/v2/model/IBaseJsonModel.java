// Stand-in for the maker's common library JSON model base (the class the SDK's @JsonParseNode models
// stand on; not served by any registry). Each @JsonParseNode field, in this class's subclasses, is
// read from and written to its key: strings, numbers, booleans, nested models, lists of these, and raw
// JSONObject/JSONArray. Absent or null keys leave a field as it is; a value of the wrong kind, or text
// that is not JSON, sets hasParseException(). Parsing runs in this constructor, before a subclass's
// field initializers, so JSON fields take no initializers.
package xyz.calretra.common.v2.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public abstract class IBaseJsonModel<T extends IBaseJsonModel<T>> implements IDeepCopyModel<T> {
    private transient boolean parseException;

    public IBaseJsonModel() {
    }

    public IBaseJsonModel(String json) {
        try {
            parse(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            parseException = true;
        }
    }

    public IBaseJsonModel(JSONObject json) {
        parse(json);
    }

    public boolean hasParseException() {
        return parseException;
    }

    public String toJsonString() {
        return toJsonObject().toString();
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            for (Field field : jsonFields(getClass())) {
                Object value = toJson(field.get(this));
                if (value != null) {
                    json.put(field.getAnnotation(JsonParseNode.class).key(), value);
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T deepCopy() {
        return (T) newModel(getClass(), toJsonObject());
    }

    protected final void parse(JSONObject json) {
        for (Field field : jsonFields(getClass())) {
            Object value = json.opt(field.getAnnotation(JsonParseNode.class).key());
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            try {
                field.set(this, fromJson(value, field.getGenericType()));
            } catch (RuntimeException | IllegalAccessException e) {
                parseException = true;
            }
        }
    }

    private static List<Field> jsonFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != IBaseJsonModel.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(JsonParseNode.class)) {
                    field.setAccessible(true);
                    own.add(field);
                }
            }
            fields.addAll(0, own);
        }
        return fields;
    }

    private Object fromJson(Object value, Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == String.class) {
            return String.valueOf(value);
        }
        if (raw == int.class || raw == Integer.class) {
            return number(value).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return number(value).longValue();
        }
        if (raw == float.class || raw == Float.class) {
            return number(value).floatValue();
        }
        if (raw == double.class || raw == Double.class) {
            return number(value).doubleValue();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            if (value instanceof Number) {
                return ((Number) value).intValue() != 0;
            }
            if ("true".equalsIgnoreCase(value.toString()) || "false".equalsIgnoreCase(value.toString())) {
                return Boolean.parseBoolean(value.toString());
            }
            throw new IllegalArgumentException("not a boolean: " + value);
        }
        if ((raw == JSONObject.class && value instanceof JSONObject) || (raw == JSONArray.class && value instanceof JSONArray)) {
            return value;
        }
        if (IBaseJsonModel.class.isAssignableFrom(raw) && value instanceof JSONObject) {
            IBaseJsonModel<?> model = newModel(raw, (JSONObject) value);
            parseException |= model.hasParseException();
            return model;
        }
        if (List.class.isAssignableFrom(raw) && value instanceof JSONArray && type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                list.add(item == null || item == JSONObject.NULL ? null : fromJson(item, element));
            }
            return list;
        }
        throw new IllegalArgumentException("cannot read " + value + " as " + type);
    }

    private static Number number(Object value) {
        return value instanceof Number ? (Number) value : Double.valueOf(value.toString().trim());
    }

    private static Object toJson(Object value) {
        if (value instanceof IBaseJsonModel) {
            return ((IBaseJsonModel<?>) value).toJsonObject();
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(item == null ? JSONObject.NULL : toJson(item));
            }
            return array;
        }
        return value;
    }

    private static IBaseJsonModel<?> newModel(Class<?> type, JSONObject json) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            IBaseJsonModel<?> model = (IBaseJsonModel<?>) constructor.newInstance();
            model.parse(json);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("a JSON model needs a no-argument constructor: " + type, e);
        }
    }
}
