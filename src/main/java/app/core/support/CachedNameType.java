/*
 * A type whose name lookup is taken once from an owner object and then served from a cache.
 */
package app.core.support;

import app.model.ModelRoot;
import org.greenrobot.eclipse.jdt.internal.core.I11L_2;
import org.greenrobot.eclipse.jdt.internal.core.ILL;

public class CachedNameType extends ILL {
    // 缓存 owner.I丨L() 结果的类型
    public final ILL owner;

    public CachedNameType(ILL parent, I11L_2 name, String binding, ModelRoot info) {
        super(name, binding, info);
        this.owner = parent;
    }

    public char[] cachedName;

    @Override
    public char[] I丨L() {
        // The check is only for null, so if the owner returns null it is asked again on each call;
        // otherwise the same array is returned every time.
        if(cachedName==null){
            this.cachedName=owner.I丨L();
        }
        return cachedName;
    }
}
