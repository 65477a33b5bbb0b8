/*
 * Static helpers that shift a latitude/longitude pair. wgs84ToGcj02 adds an offset built by
 * transformLat and transformLon to points inside a fixed rectangle and returns other points
 * unchanged. gcj02ToBd09 applies a small rotation, a scaling and a fixed shift. wgs84ToBd09 chains
 * the two. Every result is a two-element array ordered latitude, then longitude.
 */
package cn.com.gallelia.groupcar.util;

public class CoordinateConverter {

    public static double pi = 3.14159265358979324;
    public static double x_pi = 52.35987755982988;
    public static double a = 6378245.0;
    public static double ee = 0.00669342162296594323;

    /**
     * Takes x and y already offset from the reference point (longitude minus 105, latitude minus
     * 35). At x = 0, y = 0 every sine term is zero, so the result is -100.
     */
    public static double transformLat(double x, double y) {
        double ret = (-100.0) + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y
                + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Takes the same shifted inputs as transformLat. At x = 0, y = 0 it returns 300.
     */
    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1
                * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * A plain rectangle test. For example, lng 116.4, lat 39.9 lies inside and gives false, while
     * lng 150 gives true.
     */
    public static boolean outOfChina(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347)
            return true;
        if (lat < 0.8293 || lat > 55.8271)
            return true;
        return false;
    }

    public static double[] wgs84ToGcj02(double wgLat, double wgLng) {
        double mgLat = wgLat;
        double mgLng = wgLng;
        if (outOfChina(wgLat, wgLng)) {
        } else {
            double dLat = transformLat(wgLng - 105.0, wgLat - 35.0);
            double dLon = transformLon(wgLng - 105.0, wgLat - 35.0);
            double radLat = wgLat / 180.0 * pi;
            double magic = Math.sin(radLat);
            magic = 1 - ee * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            // Divides the raw offsets by latitude-dependent factors built from a, ee, radLat and
            // magic before adding them. The longitude divisor also carries cos(radLat).
            dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
            dLon = (dLon * 180.0)
                    / (a / sqrtMagic * Math.cos(radLat) * pi);
            mgLat = wgLat + dLat;
            mgLng = wgLng + dLon;
        }
        return new double[]{mgLat, mgLng};
    }

    public static double[] gcj02ToBd09(double lat, double lng) {
        // Traced at lat 0, lng 0: z = 0 and theta = 0.000003, so the result is lat 0.006, lng
        // 0.0065, meaning only the fixed shift remains.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * x_pi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * x_pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lng};
    }

    public static double[] wgs84ToBd09(double lat, double lng) {
        double z[] = wgs84ToGcj02(lat, lng);
        return gcj02ToBd09(z[0], z[1]);
    }

}
