/*
 * Collects static helpers: building request addresses, opening links through an Intent, reflective
 * lookup and invocation of methods and fields, mapping numeric language codes to Locale values,
 * and throttling repeated calls. The reflection helpers rely on findMethod and findField, which
 * walk from a class up through its superclasses, make the first match accessible and throw
 * RuntimeException when nothing matches. isRapidCall keeps the type and time of the last accepted
 * call in two static fields shared by every caller.
 */
package app.utils;

import app.common.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.safedk.android.utils.Logger;

import app.common.AppConfig;

import io.privonor.sdk.TextUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;

import signing.FieldReader;
import signing.FieldWriter;

public class Utils {
    /**
     * Type -1 with a time of 0 means no call has been recorded; isRapidCall overwrites both on
     * each call it does not treat as rapid.
     */
    public static int lastCallType = -1;
    public static long lastCallTime = 0;

    /**
     * With no args the action is used verbatim, so a literal '%' in it is not read as a format
     * specifier; otherwise String.format fills it, and the result is joined to a fixed base
     * address through CommonUtils.concat.
     */
    public static String buildUrl(String action, Object... args) {
        return CommonUtils.concat("https://prod.privonor.zone", args.length > 0 ? String.format(action, args) : action);
    }

    /**
     * Returns true only when the com.android.vending package can handle the link; otherwise it
     * retries with no package restriction but still returns false, even if that opens something.
     */
    public static boolean openInPlayStoreOrBrowser(Context context, String url) {
        if (!openUrl(context, url, "com.android.vending")) {
            openUrl(context, url, null);
            return false;
        }
        return true;
    }

    public static boolean openUrl(Context context, String str, String str2) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        intent.addFlags(268435456);
        intent.addFlags(67108864);
        intent.addFlags(536870912);
        // An empty package name leaves the Intent open to any app that handles the VIEW action.
        if (!TextUtil.isEmpty(str2)) {
            intent.setPackage(str2);
        }
        // Checking resolveActivity first means an Intent that no installed activity can handle is
        // never started; the method reports false instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        startActivityWithLog(context, intent);
        return true;
    }

    /**
     * Maps each primitive class object, void included, to its wrapper class and returns any other
     * class unchanged, e.g. int.class gives Integer.class and String.class stays String.class.
     */
    public static Class boxedClass(Class cls) {
        if (cls == Integer.TYPE) {
            return Integer.class;
        }
        if (cls == Float.TYPE) {
            return Float.class;
        }
        if (cls == Byte.TYPE) {
            return Byte.class;
        }
        if (cls == Double.TYPE) {
            return Double.class;
        }
        if (cls == Long.TYPE) {
            return Long.class;
        }
        if (cls == Character.TYPE) {
            return Character.class;
        }
        if (cls == Boolean.TYPE) {
            return Boolean.class;
        }
        if (cls == Short.TYPE) {
            return Short.class;
        }
        if (cls == Void.TYPE) {
            return Void.class;
        }
        return cls;
    }

    public static <T> T invokeInstanceMethod(Object target, String str, Class<T> clsIns, Class cls0, Object obj0) {
        Class[] clsArray = new Class[1];
        clsArray[0] = cls0;
        // getDeclaredMethod matches parameter types exactly, so cls0 must be the declared type,
        // such as int.class rather than Integer.class.
        Method findMethod = findMethod(target.getClass(), str, clsArray);
        try {
            // The cast is inside the try, so a wrong result type, like an exception thrown by the
            // target method, comes out as a RuntimeException naming the method and the receiver
            // type.
            return clsIns.cast(findMethod.invoke(target, new Object[]{obj0}));
        } catch (Exception e) {
            throw new RuntimeException(String.format("Failed to invoke method %s on an object of type %s", new Object[]{str, target.getClass()}), e);
        }
    }

    public static <T> T invokeInstanceMethodWithThreeArgs(Object target, String str, Class<T> clsIn, Class cls0, Object obj0, Class cls1, Object obj1, Class cls2, Object obj2) {
        Class[] clsArrIn = new Class[3];
        clsArrIn[0] = cls0;
        clsArrIn[1] = cls1;
        clsArrIn[2] = cls2;
        Method findMethod = findMethod(target.getClass(), str, clsArrIn);
        try {
            return clsIn.cast(findMethod.invoke(target, new Object[]{obj0, obj1, obj2}));
        } catch (Exception e) {
            throw new RuntimeException(String.format("Failed to invoke method %s on an object of type %s", new Object[]{str, target.getClass()}), e);
        }
    }

    public static <T> T invokeStaticMethod(Class<?> clsIn, String str, Class<T> clsInside, Class cls0, Object obj0) {
        // The single parameter type reaches findMethod through its varargs, and invoke gets a null
        // receiver, as a static method requires.
        Method findMethod = findMethod(clsIn, str, cls0);
        try {
            return clsInside.cast(findMethod.invoke(null, new Object[]{obj0}));
        } catch (Exception e) {
            throw new RuntimeException(String.format("Failed to invoke static method %s on type %s", new Object[]{str, clsIn}), e);
        }
    }

    public static <T> FieldWriter<T> createFieldWriter(Object target, String str, Class<T> clsIN) {
        // findField runs at once, so a missing field fails here rather than on first use.
        return new FieldWriter<>(target, findField(target, str), clsIN);
    }

    public static <T> FieldReader<T> createFieldReader(Object target, String str, Class<T> cls) {
        return new FieldReader<>(target, findField(target, str), cls);
    }

    /**
     * Codes 1 to 13 pick fixed locales, e.g. 8 gives Spanish as used in Spain; 0, negative codes
     * and anything above 13 fall back to Locale.CHINESE.
     */
    public static Locale getLocale(int i) {
        Locale locale;
        switch (i) {
            case 2:
                locale = Locale.ENGLISH;
                break;
            case 1:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case 3:
                locale = Locale.KOREA;
                break;
            case 4:
                locale = Locale.GERMANY;
                break;
            case 5:
                locale = Locale.FRANCE;
                break;
            case 6:
                locale = Locale.JAPAN;
                break;
            case 7:
                locale = new Locale("vi");
                break;
            case 8:
                locale = new Locale("es", "ES");
                break;
            case 9:
                locale = new Locale("pt", "PT");
                break;
            case 10:
                locale = new Locale("ar", "AE");
                break;
            case 11:
                locale = new Locale("ru", "RU");
                break;
            case 12:
                locale = new Locale("cs", "CZ");
                break;
            case 13:
                locale = new Locale("kk", "KZ");
                break;
            default:
                locale = Locale.CHINESE;
                break;
        }
        return locale;
    }

    public static Field findField(Object obj, String str) {
        // The search starts at the runtime class and moves up, so a field declared in a subclass
        // hides a field of the same name higher up; NoSuchFieldException only moves the search to
        // the superclass.
        for (Class clazz = obj.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field declaredField = clazz.getDeclaredField(str);
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                return declaredField;
            } catch (NoSuchFieldException e) {
            }
        }
        // Reached once the walk passes Object, whose superclass is null.
        throw new RuntimeException(String.format("Failed to find a field named %s on an object of instance %s", new Object[]{str, obj.getClass().getName()}));
    }

    /**
     * Returns true if the last call had the same type and happened less than interval ms ago;
     * otherwise records this call and returns false.
     */
    public static boolean isRapidCall(int callType, long interval) {
        long currentTime = System.currentTimeMillis();
        long d = currentTime - lastCallTime;
        String s = "timeD:" + d;
        // The gap since the last accepted call is logged only when AppConfig.isDebug is set.
        if (AppConfig.isDebug && s != null) {
            Log.e("Custom_Log", s);
        }
        // A call is not rapid when its type differs, nothing has been recorded, or at least
        // interval ms have passed; only then are the time and type updated, so a burst is measured
        // from the last accepted call. Example: type 3 accepted at 1000, then calls at 2000 and
        // 2400 with interval 1500 are rapid, and a call at 2500 is accepted again.
        if (lastCallType != callType || lastCallTime <= 0 || d >= interval) {
            lastCallTime = currentTime;
            lastCallType = callType;
            return false;
        }
        return true;
    }

    /**
     * Both wrappers use a 1500 ms window; isRapidCallAnyType always passes -1, so a call of any
     * other type in between resets the comparison.
     */
    public static boolean isRapidCallOfType(int type) {
        return isRapidCall(type, 1500);
    }

    public static boolean isRapidCallAnyType() {
        return isRapidCall(-1, 1500);
    }

    /**
     * A SecurityException from the property lookup yields defaultValue, as an unset property does.
     */
    public static final String getSystemProperty(String name, String defaultValue) {
        try {
            return System.getProperty(name, defaultValue);
        } catch (SecurityException e) {
            return defaultValue;
        }
    }

    /**
     * Moves to the superclass only after a NoSuchMethodException, so the nearest declaration wins,
     * private ones included, and it is made accessible.
     */
    public static Method findMethod(Class<?> clazz, String str, Class<?>... class2Arr) {
        Class<?> cls = clazz;
        while (cls != null) {
            try {
                Method declaredMethod = cls.getDeclaredMethod(str, class2Arr);
                if (!declaredMethod.isAccessible()) {
                    declaredMethod.setAccessible(true);
                }
                return declaredMethod;
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new RuntimeException(String.format("Could not find a method named %s with parameters %s in type %s", new Object[]{str, Arrays.asList(class2Arr), clazz}));
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Checks the characters from start to the end: the first may not be '-', '.' or a digit, and
     * each may be a letter, digit, '_', '-', '.', or a ':' not followed by another ':'. Example:
     * "ab:c" passes, "a::b" fails at the first colon, and a start at or past the end returns true.
     */
    public static boolean isValidUrlStart(String postApply, int start) {
        int c = postApply.length();
        for (int index = start; index < c; index++) {
            char _char = postApply.charAt(index);

            if (index == start && ((_char == '-' || _char == '.' || Character.isDigit(_char))))
                return false;

            if ((Character.isLetterOrDigit(_char)) || (_char == '_' || _char == '-' || _char == '.'))
                continue;

            // a single ':' is allowed, "::" is not
            if ((_char == ':') && ((index + 1) >= c || postApply.charAt(index + 1) != ':'))
                continue;

            return false;
        }
        return true;
    }

    public static void startActivityWithLog(Context context, Intent intent) {
        // The fixed marker is logged before the null check, so it is written even when the intent
        // is null and nothing is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
