package image.arraypool;

/**
 * Performs operations on arrays.
 *
 * @param <T> The type of the array being adapted.
 */

public interface ArrayAdapter<T> {
    /** Returns the tag identifying arrays given by this adapter. */
    String getTag();

    /** Returns the length of the given array. */
    int getArrayLength(T array);

    /**
     * Allocates and returns an array of the given length.
     */
    T newArray(int length);

    /**
     * Returns the number of bytes an element in the returned array takes up.
     */
    int getElementSizeInBytes();
}
