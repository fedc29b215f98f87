/*
 * Static helpers for Android views, strings and maps, plus checks of the device's system build.
 * The build checks read properties through getSystemProperty, which reaches the platform's hidden
 * SystemProperties class by reflection and falls back to the given default when that fails, so
 * each check answers false when the read fails. formatMessage does lenient %s substitution that
 * tolerates null arguments and failing toString calls. trimSpaces strips only the Unicode spaces
 * that isSpaceChar recognizes.
 */
package app.request2;

import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeviceUtils {
    /**
     * Only these seven code points count; tabs and line breaks do not, unlike String.trim.
     */
    public static boolean isSpaceChar(char c) {
        return c == '\u0020' // ASCII
            || c == '\u3000' // ideographic
            || c == '\u00A0' // non-breaking space
            || c == '\u2002' // en space
            || c == '\u2003' // em space
            || c == '\u2005' // four-per-em space
            || c == '\u2009'; // thin space
    }
    
    public static void setImageFromResource(ImageView imageView, int resources) {
        // A null view is ignored; the drawable is looked up through the view's own context
        // resources.
        if (imageView != null)
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(resources));
    }
    
    public static String formatMessage(String template, Object... args) {
        // A null template becomes the text "null" rather than failing.
        template = String.valueOf(template);
        
        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        
        // The first pass turns every argument into a string and writes it back into args, so an
        // array passed in by the caller is changed.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            try {
                arg =  (arg == null) ? "null" : arg.toString();
            } catch (Exception e) {
                Logger logger = Logger.getLogger("com.google.common.base.Strings");
                logger.log(Level.WARNING, "Exception during lenientFormat for " + String.format("%s@%x", arg.getClass().getName(), System.identityHashCode(arg)), e);
                arg = "<" + String.format("%s@%x", arg.getClass().getName(), System.identityHashCode(arg)) + " threw " + e.getClass().getName() + ">";
            }
            args[i] = arg;
        }
        int templateStart = 0;
        int i;
        // Each argument fills the next %s in order; i is kept after the loop to count how many
        // arguments were used.
        for (i = 0; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template.substring(templateStart, placeholderStart));
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }
        // Unused %s placeholders stay in the tail as literal text, e.g. ("%s %s", 1) gives "1 %s".
        builder.append(template.substring(templateStart, template.length()));
        
        // handle leftover arguments that won't fit into the printf style `%s` keys
        if (i < args.length) {
            // Example: ("a %s", 1, 2) substitutes 1, breaks with i = 1, and appends " [2]", giving
            // "a 1 [2]".
            builder.append(" [").append(args[i++].toString());
            while (i < args.length) {
                builder.append(", ").append(args[i++].toString());
            }
            builder.append(']');
        }
        return builder.toString();
    }
    
    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }
    
    public static boolean isNotEmpty(Map map) {
        return !isEmpty(map);
    }
    
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // The hidden class is reached by reflection; get is static, so the receiver passed to
            // invoke is ignored.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String)get.invoke(c, key, defaultValue);
        } catch (Exception ex) {
            // Any failure, such as the class or method being absent, prints the trace and falls
            // through to return defaultValue.
            ex.printStackTrace();
        }
        return defaultValue;
    }
    
    public static String trimSpaces(String input) {
        // Null or empty input is returned as is.
        if (TextUtils.isEmpty(input))
            return input;
        char[] array = input.toCharArray();
        int start = 0, end = array.length;
        while (start < end && isSpaceChar(array[start]))
            ++start;
        while (start < end && isSpaceChar(array[end - 1]))
            --end;
        // Returns the same instance when nothing was trimmed; all-space input ends with start ==
        // end and yields an empty string.
        if (start > 0 || end < array.length)
            return (input).substring(start, end);
        else
            return input;
    }
    
    public static boolean isFlymeV4Plus() {
        // info stays empty unless the display id contains "flyme" in any letter case.
        String info = ""; 
        if (getSystemProperty("ro.build.display.id", "").toLowerCase().contains("flyme"))
            info = getSystemProperty("ro.build.display.id", "");
        if(!info.isEmpty()){
            try {
                int n;
                // The major version digit is read at a fixed index: 9 when the id contains "os",
                // else 6; e.g. an id whose character at index 6 is '5' gives 5, which passes n >=
                // 4.
                if (info.toLowerCase().contains("os")) 
                    n = Integer.valueOf(info.substring(9,10));
                else 
                    n = Integer.valueOf(info.substring(6,7));
                if (n >= 4) 
                    return true; 
                return false; 
            } catch (NumberFormatException e){
                return false; 
            }
        } else 
            return false;
    }
    
    public static boolean isMiui() {
        String name = getSystemProperty("ro.miui.ui.version.name", "");
        return !TextUtils.isEmpty(name);
    }
    
    public static boolean isEmui() {
        String name = getSystemProperty("ro.build.version.emui", "");
        return !TextUtils.isEmpty(name);
    }
    
    public static boolean isEmui3() {
        String info;
        // The property is read only when isEmui found it non-empty, so info is empty otherwise.
        info = isEmui() ? getSystemProperty("ro.build.version.emui", "") : "";
        if (info.contains("EmotionUI_3.0"))
            return true;
        String version = "";
        if (isEmui())
            version = getSystemProperty("ro.build.version.emui", "");
        // An exact "EmotionUI 3", or a value containing "EmotionUI_3.1", also counts as version 3.
        if ("EmotionUI 3".equals(version) || version.contains("EmotionUI_3.1")) {
            return true;
        } else {
            return false;
        }
    }
    
    public static boolean isMiuiV6Plus() {
        String versionName = "";
        if (isMiui())
            versionName = getSystemProperty("ro.miui.ui.version.name", "");
        if (!versionName.isEmpty()) {
            try {
                // The first character is dropped and the rest parsed, e.g. "V6" gives 6 and "V12"
                // gives 12; a non-numeric rest such as "6.1" goes to the catch and returns false.
                int versionCode = Integer.valueOf(versionName.substring(1));
                if (versionCode >= 6)
                    return true;
                return false;
            } catch (NumberFormatException e) {
                return false;
            }
        } else 
            return false;
    }
}
