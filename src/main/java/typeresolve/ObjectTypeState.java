/*
 * Models a resolved object type whose with* operations first set the one-shot pending flags
 * strictFlag, useOffset and pendingFrame, choosing them from bits of accessFlags. derive turns
 * those pending flags into the final forceCheck, isInterface and initialFlag of the instance it
 * builds, then resets them, so each setting lasts for one operation. A stub has no blocks, a zero
 * offset and zero bits, and its operations bypass the superclass and only rebuild state.
 * getInterfaces can append this type's own descriptor to the inherited interface list.
 */
package typeresolve;

import charutil.CharHasher;
import app.parse.ResolveContext;

import java.util.Objects;

import typemodel.BaseType;
import typemodel.Block;
import typemodel.CardOverTurnCallback;
import typemodel.ConfigHolder;
import typemodel.TypeDescriptor;

public class ObjectTypeState extends NewTaskDateObserver {
    /**
     * Bit 64 drives withCount, 128 withIndex, 256 withWidth, withBits and withDefaults, and 512
     * lets withTag set pendingFrame.
     */
    public final int accessFlags;

    public final ResolveContext hierarchy;

    /**
     * forceCheck, isInterface and initialFlag hold the pending flags that derive saw when it built
     * this instance; the blocks-only constructor sets all of them to false.
     */
    public final boolean forceCheck;

    public final boolean isInterface;

    public final TypeDescriptor thisType;

    /**
     * True for instances built by the six-argument constructor, including those reached through
     * the two-argument one.
     */
    public final boolean isStub;

    public final boolean initialFlag;

    /**
     * Pending flags are written by the with* methods and read by derive, which compares them with
     * the final flags and then clears them.
     */
    public boolean strictFlag;

    public boolean useOffset;

    public boolean pendingFrame;

    public ObjectTypeState(Block[] blocks, int accessFlags, ResolveContext hierarchy) {
        super(blocks);
        this.thisType = toObjectType(hierarchy);
        this.accessFlags = accessFlags;
        this.hierarchy = hierarchy;
        this.forceCheck = false;
        this.isInterface = false;
        this.isStub = false;
        this.initialFlag = false;
    }

    /**
     * The descriptor is assembled from 'L', the internal name passed through replaceChar with '/',
     * and ';'. getTypeName returns the same captured array on every call, so writing into it
     * changes every later read.
     */
    public static TypeDescriptor toObjectType(final ResolveContext context) {
        final char[] descriptor = CharHasher.wrapDescriptor('L', CharHasher.replaceChar(context.classRef.internalName, '/'), ';');
        return new TypeDescriptor() {
            @Override
            public char[] getTypeName() {
                return descriptor;
            }

            @Override
            public boolean isPrimitive() {
                return ConfigHolder.checkPrimitive(this);
            }

            @Override
            public boolean isArray() {
                return ConfigHolder.checkArray(this);
            }

            @Override
            public CardOverTurnCallback[] getNestedTypes() {
                return null;
            }
        };
    }

    /**
     * In every override, a stub skips the superclass: derive with its own offset of 0 returns
     * either this or a new stub that carries the pending flags.
     */
    @Override
    public BaseType asNullable() {
        return this.isStub ? this.derive(this.offset, this.bits) : super.asNullable();
    }

    @Override
    public BaseType asNonNull() {
        return this.isStub ? this.derive(this.offset, this.bits) : this.withFlags(19);
    }

    /**
     * The pending flags must be set before the call, because derive reads them and then clears
     * them.
     */
    @Override
    public BaseType withWidth(boolean flag, int value) {
        this.strictFlag = (this.accessFlags & 256) != 0;
        this.useOffset = true;
        this.pendingFrame = false;
        return this.isStub ? this.derive(this.offset, this.bits) : super.withWidth(flag, value);
    }

    @Override
    public BaseType withBits(short value) {
        this.strictFlag = (this.accessFlags & 256) != 0;
        this.useOffset = true;
        this.pendingFrame = false;
        return this.isStub ? this.derive(this.offset, this.bits) : super.withBits(value);
    }

    @Override
    public BaseType withPrefix(short prefix) {
        return this.isStub ? this.derive(this.offset, this.bits) : super.withPrefix(prefix);
    }

    @Override
    public BaseType withCount(int count) {
        this.strictFlag = (this.accessFlags & 64) != 0;
        this.useOffset = false;
        this.pendingFrame = false;
        return this.isStub ? this.derive(this.offset, this.bits) : super.withCount(count);
    }

    @Override
    public BaseType withDefaults() {
        this.strictFlag = (this.accessFlags & 256) != 0;
        this.useOffset = true;
        this.pendingFrame = false;
        return this.isStub ? this.derive(this.offset, this.bits) : super.withDefaults();
    }

    /**
     * derive returns this when the offset, the bits and each final flag already match. Otherwise,
     * a nonzero offset with non-empty blocks gives a non-stub state; any other case gives a stub
     * that drops newBits. Example: for a stub with accessFlags 256, withWidth sets strictFlag to
     * true while forceCheck is false, so derive(0, 0) builds a new stub with forceCheck and
     * isInterface set to true.
     */
    @Override
    public NewTaskDateObserver derive(long newOffset, int newBits) {
        try {
            // Nothing changed: this instance already describes the requested state
            if (this.offset == newOffset && this.bits == newBits && this.forceCheck == this.strictFlag && this.isInterface == this.useOffset && this.initialFlag == this.pendingFrame) {
                return this;
            }
            return newOffset != 0L && this.blocks != null && this.blocks.length != 0 ? new ObjectTypeState(this.blocks, newOffset, newBits, this.accessFlags, this.thisType, this.strictFlag, this.useOffset, this.hierarchy, this.pendingFrame) : new ObjectTypeState(this.accessFlags, this.thisType, this.strictFlag, this.useOffset, this.hierarchy, this.pendingFrame);
        } finally {
            this.strictFlag = false;
            this.useOffset = false;
            this.pendingFrame = this.initialFlag;
        }
    }

    @Override
    public BaseType withIndex(boolean flag, int index) {
        this.strictFlag = (this.accessFlags & 128) != 0;
        this.useOffset = false;
        this.pendingFrame = false;
        return this.isStub ? this.derive(this.offset, this.bits) : super.withIndex(flag, index);
    }

    @Override
    public TypeDescriptor[] getInterfaces(int kind, boolean inherited) {
        TypeDescriptor[] objectTypeInterfaces = this.isStub ? BaseType.EMPTY : super.getInterfaces(kind, inherited);
        // This type's own descriptor is considered when forceCheck is set, or when initialFlag is
        // set and the query is for inherited interfaces. Kind -1 never qualifies, and kind 1 is
        // excluded when isInterface is true.
        if ((this.forceCheck || inherited && this.initialFlag) && kind != -1 && (!this.isInterface || kind != 1)) {
            if (objectTypeInterfaces != null && objectTypeInterfaces.length != 0) {
                boolean alreadyResolved = false;
                ResolveContext context = this.hierarchy;
                // This line is reached only with a non-empty list, so a null hierarchy throws here
                // and not on the empty path.
                Objects.requireNonNull(context);
                for (int i = 0; i < objectTypeInterfaces.length; i++) {
                    char[] typeName = objectTypeInterfaces[i].getTypeName();
                    // Requiring a length of at least 3 keeps the bounds 1 and length - 1 ordered.
                    // Only names starting with 'L' are looked up, and any nonzero lookupIndex
                    // counts as resolved.
                    if (typeName != null && typeName.length >= 3 && typeName[0] == 'L' && context.lookupIndex(CharHasher.replaceRange('/', typeName, 1, typeName.length - 1)) != 0) {
                        alreadyResolved = true;
                        break;
                    }
                }
                // Append this type only when none of the interfaces is known to the hierarchy
                if (!alreadyResolved) {
                    // Example: with two interfaces and neither one found, the result is a
                    // three-element copy with thisType last; the inherited array is left
                    // untouched.
                    TypeDescriptor[] extended = new TypeDescriptor[objectTypeInterfaces.length + 1];
                    System.arraycopy(objectTypeInterfaces, 0, extended, 0, objectTypeInterfaces.length);
                    extended[objectTypeInterfaces.length] = this.thisType;
                    objectTypeInterfaces = extended;
                }
            } else {
                objectTypeInterfaces = new TypeDescriptor[]{this.thisType};
            }
        }
        return objectTypeInterfaces;
    }

    @Override
    public BaseType withDimension(int dimension) {
        return this.isStub ? this.derive(this.offset, this.bits) : super.withDimension(dimension);
    }

    @Override
    public BaseType withName(short id, char[] name) {
        return this.isStub ? this.derive(this.offset, this.bits) : super.withName(id, name);
    }

    @Override
    public BaseType withTag() {
        // withTag never clears pendingFrame. Without bit 512, it keeps the current pending value,
        // which after a derive equals initialFlag.
        if ((this.accessFlags & 512) != 0) {
            this.pendingFrame = true;
        }
        this.strictFlag = false;
        this.useOffset = false;
        return this.isStub ? this.derive(this.offset, this.bits) : super.withTag();
    }

    public ObjectTypeState(int accessFlags, ResolveContext hierarchy) {
        this(accessFlags, toObjectType(hierarchy), false, false, hierarchy, false);
    }

    /**
     * pendingFrame seeds both the pending flag and initialFlag, so derive's reset restores it.
     */
    public ObjectTypeState(Block[] blocks, long offset, int bits, int accessFlags, TypeDescriptor thisType, boolean forceCheck, boolean isInterface, ResolveContext hierarchy, boolean pendingFrame) {
        super(blocks, offset, bits);
        this.accessFlags = accessFlags;
        this.thisType = thisType;
        this.forceCheck = forceCheck;
        this.isInterface = isInterface;
        this.hierarchy = hierarchy;
        this.pendingFrame = pendingFrame;
        this.initialFlag = pendingFrame;
        this.isStub = false;
    }

    public ObjectTypeState(int accessFlags, TypeDescriptor thisType, boolean forceCheck, boolean isInterface, ResolveContext hierarchy, boolean pendingFrame) {
        super(null, 0L, 0);
        this.thisType = thisType;
        this.accessFlags = accessFlags;
        this.forceCheck = forceCheck;
        this.isInterface = isInterface;
        this.isStub = true;
        this.hierarchy = hierarchy;
        this.pendingFrame = pendingFrame;
        this.initialFlag = pendingFrame;
    }
}
