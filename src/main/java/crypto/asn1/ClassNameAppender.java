/*
 * Appends an object's runtime class name to a builder and returns the builder's whole text.
 */
package crypto.asn1;

public final class ClassNameAppender {
    public static String appendClassName(Object object, StringBuilder stringBuilder) {
        stringBuilder.append(object.getClass().getName());
        return stringBuilder.toString();
    }
}
