/*
 * Holds app-wide constants: the local image directory path and two code-to-label lookup enums.
 * Each enum keeps a display string and a key for every constant. Its static lookup scans values()
 * in declaration order and returns the first match, or a fallback string when nothing matches.
 */
package cn.com.gallelia.groupcar.app;

import android.os.Environment;

import java.io.File;

/*
* 全局变量统一
*/
public class AppConstants {

    /**
     * Computed once when the class initializes, from the external storage root. The trailing
     * separator lets a file name be appended directly, giving root + "/smartyard/img/name".
     */
    public static final String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "smartyard" + File.separator + "img" + File.separator;


    /**
     * 使用方法：BusinessType.fromCode(Integer.valueOf(type));
     */
    public enum BusinessType {
        TUAN("成团团长奖励", 1),
        INVITE("直推奖励", 2),
        WITHDRAW("提现", 3),
        SERVICECHARGE("服务费", 4),
        ZHUANCHU("转出", 5),
        SHOUXUFEI("手续费", 6),
        CANCEL("撤销", 7),
        CANCELORDER("取消订单", 8);

        private String label;
        private int code;

        BusinessType(String label, int code) {
            this.label = label;
            this.code = code;
        }

        /**
         * 通过code获取label
         *
         * @param code
         * @return
         */
        public static String fromCode(int code) {
            // Linear scan over all eight constants; a code matching none of them, such as 9,
            // reaches the fallback return below instead of null.
            for (BusinessType businessType : values()) {
                if (code == businessType.getCode()) {
                    return businessType.getLabel();
                }
            }
            return "";
        }

        public String getLabel() {
            return label;
        }

        public int getCode() {
            return code;
        }
    }

    public enum CodeType {
        A1("", ""),
        A2("", ""),
        A3("", ""),
        B("", ""),
        C1("", "");

        private String text;
        private String value;

        CodeType(String text, String value) {
            this.text = text;
            this.value = value;
        }

        /**
         * 通过value获取text
         *
         * @param value
         * @return
         */
        public static String fromValue(String value) {
            for (CodeType codeType : values()) {
                // Because this calls value.equals, a null argument throws NullPointerException;
                // when several constants share a value, the first declared one wins.
                if (value.equals(codeType.getValue())) {
                    return codeType.getText();
                }
            }
            return "";
        }


        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }


}
