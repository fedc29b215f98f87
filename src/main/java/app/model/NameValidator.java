/*
 * Checks whether strings are valid identifiers, qualified names, package names or type names,
 * returning Results.OK or an ErrorStatus. Identifier checks go through scanIdentifier, which feeds
 * the text to one static Scanner shared by every caller; it is synchronized because each call
 * rewrites that scanner's levels and input. checkNameSegments turns one scan into a status. The
 * package and type validators split off the text before the last '.' and pass it through
 * checkNameSegments, while validateQualifiedName relies on character tests and a regex alone.
 */
package app.model;

import app.intern.Messages;
import app.check.PackageValidator;
import app.core.support.Results;
import app.error.Fail;
import app.intern.Identifiers;
import app.module2.Scanner;
import app.model.ErrorStatus;
import app.model.Status2;
import app.text.CharHasher;
import app.values.FlagConverter;
import java.util.regex.Pattern;
import org.greenrobot.eclipse.jdt.core.compiler.InvalidInputException;
import org.greenrobot.eclipse.jdt.internal.compiler.lookup.TypeConstants;

public final class NameValidator {
    /**
     * Built once in the static block; scanIdentifier overwrites its levels and input on every call
     * and uses it only while holding the class lock.
     */
    public static final Scanner scanner;
    /**
     * The back-reference matches a '.' followed by one or more further dots, for example the ".."
     * in "a..b".
     */
    public static final Pattern REPEATED_DOTS;

    /**
     * The second argument becomes the scanner's source level and the third its compliance level.
     * Of the errors built in this class, only this one carries a message formatted from the name.
     */
    public static Status2 checkNameSegments(String name, String compliance, String identifier) {
        if (scanIdentifier(name, compliance, identifier) != null) {
            return Results.OK;
        }
        Object error = ErrorStatus.defaultError;
        int code = Messages.ERROR_CODE;
        String message = Messages.format(null, name);
        return new ErrorStatus(4, "org.greenrobot.eclipse.jdt.core", -1, message, null);
    }

    /**
     * Rejects null, empty, a leading or trailing '.', a first or last char that is not an
     * identifier char, and any run of two or more dots; "a.b" passes, while "a..b" fails on the
     * regex.
     */
    public static Status2 validateQualifiedName(String name, String compliance, String identifier) {
        if (name == null) {
            Object error = ErrorStatus.defaultError;
            int code = Messages.ERROR_CODE;
            return new ErrorStatus(4, "org.greenrobot.eclipse.jdt.core", -1, null, null);
        }
        int length = name.length();
        if (length != 0) {
            if (name.charAt(0) != '.' && name.charAt(length - 1) != '.') {
                if (!CharHasher.isIdentifierChar(name.charAt(0)) || !CharHasher.isIdentifierChar(name.charAt(name.length() - 1))) {
                    Object error = ErrorStatus.defaultError;
                    int code = Messages.ERROR_CODE;
                    return new ErrorStatus(4, "org.greenrobot.eclipse.jdt.core", -1, null, null);
                }
                if (!REPEATED_DOTS.matcher(name).find()) {
                    return Results.OK;
                }
                Object error2 = ErrorStatus.defaultError;
                int code2 = Messages.ERROR_CODE;
                return new ErrorStatus(4, "org.greenrobot.eclipse.jdt.core", -1, null, null);
            }
        }
        Object error3 = ErrorStatus.defaultError;
        int code3 = Messages.ERROR_CODE;
        return new ErrorStatus(4, "org.greenrobot.eclipse.jdt.core", -1, null, null);
    }

    /**
     * Returns the identifier chars only when the first token is of kind 22 and ends at the
     * scanner's source length. Any other token, leftover text, an out-of-bounds read or invalid
     * input gives null. A null level string falls back to 3080192L, and both levels are set before
     * scan runs.
     */
    public static synchronized char[] scanIdentifier(String name, String sourceLevel, String complianceLevel) {
        char[] currentIdentifierSource;
        if (name == null) {
            return null;
        }
        Scanner sharedScanner = scanner;
        long parsedSourceLevel = sourceLevel == null ? 3080192L : FlagConverter.parseFlags(sourceLevel);
        sharedScanner.sourceLevel = parsedSourceLevel;
        sharedScanner.complianceLevel = complianceLevel == null ? 3080192L : FlagConverter.parseFlags(complianceLevel);
        try {
            sharedScanner.scan(name.toCharArray());
            if (sharedScanner.nextToken() != 22) {
                currentIdentifierSource = null;
            } else if (sharedScanner.tokenEnd != sharedScanner.sourceLength) {
                currentIdentifierSource = null;
            } else {
                try {
                    currentIdentifierSource = sharedScanner.getCurrentIdentifierSource();
                } catch (ArrayIndexOutOfBoundsException e) {
                    currentIdentifierSource = null;
                }
            }
            return currentIdentifierSource;
        } catch (InvalidInputException e) {
            return null;
        }
    }

    /**
     * Needs PackageValidator.isValid and at least one '.', because a dot-free name falls through
     * to the final error. Only the text before the last dot is scanned, one segment at a time,
     * stopping at the first error: "com.example.Foo" checks "com" and then "example".
     */
    public static Status2 validatePackageName(String name, String compliance, String identifier) {
        if (name == null) {
            Object error = ErrorStatus.defaultError;
            int code = Messages.ERROR_CODE;
            return new ErrorStatus(4, "org.greenrobot.eclipse.jdt.core", -1, null, null);
        }
        if (PackageValidator.isValid(name)) {
            int iLastIndexOf = name.lastIndexOf(46);
            if (iLastIndexOf != -1) {
                String strSubstring = name.substring(0, iLastIndexOf);
                if (!CharHasher.hasPrefix(strSubstring.toCharArray(), TypeConstants.LiiLIiIL) && !CharHasher.hasPrefix(strSubstring.toCharArray(), TypeConstants.LliLiLl)) {
                    Status2 statusCheckNameSegments = Results.OK;
                    // Limit -1 keeps empty segments, so the prefix "a." of "a..b" yields an empty
                    // segment that fails the scan instead of being dropped.
                    for (String segment : strSubstring.split("\\.", -1)) {
                        statusCheckNameSegments = checkNameSegments(segment, compliance, identifier);
                        if (statusCheckNameSegments.isError()) {
                            break;
                        }
                    }
                    if (!statusCheckNameSegments.isError()) {
                        return statusCheckNameSegments;
                    }
                }
                Fail.fail();
                throw null;
            }
        }
        Object error2 = ErrorStatus.defaultError;
        int code2 = Messages.ERROR_CODE;
        return new ErrorStatus(4, "org.greenrobot.eclipse.jdt.core", -1, null, null);
    }

    /**
     * Unlike validatePackageName, the text before the last dot is scanned as one piece, so "p.Foo"
     * checks only "p".
     */
    public static Status2 validateTypeName(String name, String compliance, String identifier) {
        if (name == null) {
            Object error = ErrorStatus.defaultError;
            int code = Messages.ERROR_CODE;
            return new ErrorStatus(4, "org.greenrobot.eclipse.jdt.core", -1, null, null);
        }
        if (!Identifiers.isIdentifier(name)) {
            Object error2 = ErrorStatus.defaultError;
            int code2 = Messages.ERROR_CODE;
            return new ErrorStatus(4, "org.greenrobot.eclipse.jdt.core", -1, null, null);
        }
        // A type name without any '.' is a simple name: it passes when it scans as one identifier.
        int iLastIndexOf = name.lastIndexOf(46);
        if (iLastIndexOf == -1) {
            return checkNameSegments(name, compliance, identifier);
        }
        String strSubstring = name.substring(0, iLastIndexOf);
        if (!CharHasher.hasPrefix(strSubstring.toCharArray(), TypeConstants.LiiLIiIL) && !CharHasher.hasPrefix(strSubstring.toCharArray(), TypeConstants.LliLiLl)) {
            Status2 statusCheckNameSegments = checkNameSegments(strSubstring, compliance, identifier);
            if (!statusCheckNameSegments.isError()) {
                return statusCheckNameSegments;
            }
        }
        Fail.fail();
        throw null;
    }

    static {
        Pattern.compile("java$");
        scanner = new Scanner(false, true, false, 3080192L, null, null, true);
        REPEATED_DOTS = Pattern.compile("(\\.)(\\1)+");
    }
}
