/*
 * Extends Vector with bulk appending and with copying its contents into an array of a chosen
 * element type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Vector;

/**
 * A vector that can return array instances of any type.
 *
 */

public class ObjectVector extends Vector
{
    public ObjectVector(int size)
    {
        super(size);
    }

    public ObjectVector()
    {
    }

    public static Object toTypedArray(ObjectVector v, Class elementType)
    {
        // Reads the Vector's protected storage directly and copies elementCount entries.
        // System.arraycopy throws ArrayStoreException if an element does not fit elementType.
        Object result = Array.newInstance(elementType, v.size());
        System.arraycopy(v.elementData, 0, result, 0, v.elementCount);
        return result;
    }

    public Object toTypedArray(Class elementType)
    {
        return toTypedArray(this, elementType);
    }

    public static void appendAllTo(Vector v, Object a[])
    {
        for(int i = 0; i < a.length; i++)
            v.addElement(a[i]);

    }

    public synchronized void appendAll(Object objects[])
    {
        appendAllTo(this, objects);
    }
}
