package cn.com.gallelia.groupcar.util;

import java.math.BigDecimal;

/**
 * Prices in larger units: value / divisor, rounded half up to the given places.
 */
public class NumberFormatUtils {
    /**
     * For example, divide(12345, 100, 2) gives "123.45". A zero divisor throws
     * ArithmeticException. toPlainString never uses exponent form.
     */
    public static String divide(double value, double divisor, int scale) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String formatScaled(double value, double divisor, int scale) {
        return divide(value, divisor, scale);
    }
}
