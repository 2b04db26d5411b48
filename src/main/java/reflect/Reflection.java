package reflect;

import java.lang.reflect.Field;

public final class Reflection {

    /**
     * The value of the field with that name in the object's class or its superclasses, when it is
     * of fieldType; else null.
     */
    public static <T> T readField(Class<T> fieldType, Object instance, String fieldName) {
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(instance);
                return fieldType.isInstance(value) ? fieldType.cast(value) : null;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
