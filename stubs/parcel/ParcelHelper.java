// Stand-in for the Play services parcel helper class (its class loader marker).
package parcel;

public final class ParcelHelper {
    public static final ClassLoader initMarker = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {}
}
