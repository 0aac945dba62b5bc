package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Stores float values per object, keyed by a property name and an index within that property.
 */
public class PropertyValueStore {
    
    /**
     * Maps each object to its property values, keyed by property name.
     */
    public HashMap<Object, HashMap<String, float[]>> propertyValues =
    		new HashMap<Object, HashMap<String, float[]>>();
    
    /**
     * Returns the stored value, or NaN if none is stored for the object, property and index.
     */
    public float getValue(Object object, String propertyName, int index) {
        // Gives NaN for a missing object, property, array or index. Gaps below the highest set
        // index read 0, e.g. after setValue(o, "x", 2, 5f), index 0 gives 0 and index 3 gives NaN.
        if (!propertyValues.containsKey(object)) {
            return Float.NaN;
        }
        HashMap<String, float[]> objectPropertyValues = propertyValues.get(object);
        if (objectPropertyValues == null || !objectPropertyValues.containsKey(propertyName)) {
            return Float.NaN;
        }
        float[] propertyValues = objectPropertyValues.get(propertyName);
        if (propertyValues == null) {
            return Float.NaN;
    	}
        if (propertyValues.length <= index) {
            return Float.NaN;
        }
        return propertyValues[index];
    }
    
    /**
     * Stores a value for the object under the property name and index, creating the maps and
     * growing the value array as required.
     */
    public void setValue(Object object, String propertyName, int index, float value) {
        // A negative index throws. The first write to a property allocates exactly index + 1
        // slots.
        if (!propertyValues.containsKey(object)) {
            HashMap<String, float[]> objectPropertyValues = new HashMap<String, float[]>();
            float[] valueArray = new float[index + 1];
            valueArray[index] = value;
            objectPropertyValues.put(propertyName, valueArray);
            propertyValues.put(object, objectPropertyValues);
        } else {
            HashMap<String, float[]> objectPropertyValues = propertyValues.get(object);
            if (objectPropertyValues == null) {
                // A null per-object map is replaced here and stored by the put below.
                objectPropertyValues = new HashMap<String, float[]>();
            }
            if (!objectPropertyValues.containsKey(propertyName)) {
                float[] valueArray = new float[index + 1];
                valueArray[index] = value;
                objectPropertyValues.put(propertyName, valueArray);
                propertyValues.put(object, objectPropertyValues);
            } else {
                float[] valueArray = objectPropertyValues.get(propertyName);
                if (valueArray == null) {
                    // A null array is treated as empty and grown to fit.
                    valueArray = new float[0];
                }
                if (valueArray.length <= index) {
                    // copyOf pads with zeros and returns a new array, so the put below is what
                    // keeps the grown array.
                    valueArray = Arrays.copyOf(valueArray, index + 1);
                }
                valueArray[index] = value;
                objectPropertyValues.put(propertyName, valueArray);
            }
        }
    }
}
