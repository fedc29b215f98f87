/*
 * Collects the child elements of a module declaration and later merges them into the
 * LoginErrorReporter it was created with. addChild sorts each incoming element by its type into
 * one of five growable wrapper arrays. It then returns either the new wrapper, which receives
 * further children, or this object. build, which finish also runs, appends the elements held by
 * those wrappers onto the reporter's matching arrays and updates its counts. describe renders the
 * module header and the collected children as indented text.
 */
package app.module2;

import app.graph.ClassBody;
import app.graph.ExportDecl;
import app.graph.GraphElement;
import app.graph.GraphNode;
import app.graph.LoginErrorReporter;
import app.graph.ResolveNode;
import app.graph.SignerDecl;
import app.hash.CharHasher;

import org.greenrobot.eclipse.jdt.internal.compiler.ast.TypeReference;

public class ModuleDecl extends PopupNavigator {
    /**
     * The reporter that build writes into; its moduleName also heads the output of describe.
     */
    public LoginErrorReporter graph;
    /**
     * Each wrapper array pairs with the count that follows it: an array stays null until its first
     * element arrives, and only the slots below its count hold entries.
     */
    public SignerSet[] signerArr;
    public int signerCount;
    public OpensStatement[] opensArr;
    public int opensCount;
    public ResolverWrapper[] resolverArr;
    public int resolverCount;
    public ExportWrapper[] exportsArr;
    public int exportsCount;
    public AppUtils[] utilsArr;
    public int utilsCount;

    /**
     * Passes the parent and the int position to the superclass; every wrapper array starts null
     * with a count of zero.
     */
    public ModuleDecl(LoginErrorReporter loginErrorReporter, PopupNavigator popupNavigator, int i) {
        super(popupNavigator, i);
        this.graph = loginErrorReporter;
    }

    /**
     * Checks run in the order SignerDecl, GraphNode, ResolveNode, ClassBody, ExportDecl, so an
     * element that matches several of them goes to the first match; any other element is ignored
     * and this object is returned.
     */
    @Override
    public PopupNavigator addChild(GraphElement graphElement, int i) {
        // Each branch follows the same pattern: make room, wrap the element with this as parent
        // and i as position, store the wrapper at the count, then increment the count.
        if (graphElement instanceof SignerDecl) {
            SignerDecl signerDecl = (SignerDecl) graphElement;
            SignerSet[] signerSetArr = this.signerArr;
            // The first use allocates five slots, and a full array doubles with its entries copied
            // over, so capacity grows 5, 10, 20 as the sixth and eleventh elements arrive.
            if (signerSetArr == null) {
                this.signerArr = new SignerSet[5];
                this.signerCount = 0;
            } else {
                int i3 = this.signerCount;
                if (i3 == signerSetArr.length) {
                    SignerSet[] signerSetArr2 = new SignerSet[i3 * 2];
                    System.arraycopy(signerSetArr, 0, signerSetArr2, 0, i3);
                    this.signerArr = signerSetArr2;
                }
            }
            SignerSet signerSet = new SignerSet(signerDecl, this, i);
            this.signerArr[this.signerCount] = signerSet;
            this.signerCount++;
            // Signer, opens and class-body wrappers are returned so that the caller feeds the
            // following children to them.
            return signerSet;
        }
        if (graphElement instanceof GraphNode) {
            GraphNode graphNode = (GraphNode) graphElement;
            OpensStatement[] opensStatementArr = this.opensArr;
            if (opensStatementArr == null) {
                this.opensArr = new OpensStatement[5];
                this.opensCount = 0;
            } else {
                int i4 = this.opensCount;
                if (i4 == opensStatementArr.length) {
                    OpensStatement[] opensStatementArr2 = new OpensStatement[i4 * 2];
                    System.arraycopy(opensStatementArr, 0, opensStatementArr2, 0, i4);
                    this.opensArr = opensStatementArr2;
                }
            }
            OpensStatement opensStatement = new OpensStatement(graphNode, this, i);
            OpensStatement[] opensStatementArr3 = this.opensArr;
            int i5 = this.opensCount;
            opensStatementArr3[i5] = opensStatement;
            this.opensCount = i5 + 1;
            return opensStatement;
        }
        if (graphElement instanceof ResolveNode) {
            ResolveNode resolveNode = (ResolveNode) graphElement;
            ResolverWrapper[] resolverWrapperArr = this.resolverArr;
            if (resolverWrapperArr == null) {
                this.resolverArr = new ResolverWrapper[5];
                this.resolverCount = 0;
            } else {
                int i6 = this.resolverCount;
                if (i6 == resolverWrapperArr.length) {
                    ResolverWrapper[] resolverWrapperArr2 = new ResolverWrapper[i6 * 2];
                    System.arraycopy(resolverWrapperArr, 0, resolverWrapperArr2, 0, i6);
                    this.resolverArr = resolverWrapperArr2;
                }
            }
            ResolverWrapper resolverWrapper = new ResolverWrapper(resolveNode, this, i);
            ResolverWrapper[] resolverWrapperArr3 = this.resolverArr;
            int i7 = this.resolverCount;
            resolverWrapperArr3[i7] = resolverWrapper;
            this.resolverCount = i7 + 1;
            // Resolver and export elements return this, so later elements keep arriving at the
            // module itself.
            return this;
        }
        if (graphElement instanceof ClassBody) {
            ClassBody classBody = (ClassBody) graphElement;
            AppUtils[] appUtilsArr = this.utilsArr;
            if (appUtilsArr == null) {
                this.utilsArr = new AppUtils[5];
                this.utilsCount = 0;
            } else {
                int i8 = this.utilsCount;
                if (i8 == appUtilsArr.length) {
                    AppUtils[] appUtilsArr2 = new AppUtils[i8 * 2];
                    System.arraycopy(appUtilsArr, 0, appUtilsArr2, 0, i8);
                    this.utilsArr = appUtilsArr2;
                }
            }
            AppUtils appUtils = new AppUtils(classBody, this, i);
            AppUtils[] appUtilsArr3 = this.utilsArr;
            int i9 = this.utilsCount;
            appUtilsArr3[i9] = appUtils;
            this.utilsCount = i9 + 1;
            return appUtils;
        }
        if (graphElement instanceof ExportDecl) {
            ExportDecl exportDecl = (ExportDecl) graphElement;
            ExportWrapper[] exportWrapperArr = this.exportsArr;
            if (exportWrapperArr == null) {
                this.exportsArr = new ExportWrapper[5];
                this.exportsCount = 0;
            } else {
                int i10 = this.exportsCount;
                if (i10 == exportWrapperArr.length) {
                    ExportWrapper[] exportWrapperArr2 = new ExportWrapper[i10 * 2];
                    System.arraycopy(exportWrapperArr, 0, exportWrapperArr2, 0, i10);
                    this.exportsArr = exportWrapperArr2;
                }
            }
            ExportWrapper exportWrapper = new ExportWrapper(exportDecl, this, i);
            ExportWrapper[] exportWrapperArr3 = this.exportsArr;
            int i11 = this.exportsCount;
            exportWrapperArr3[i11] = exportWrapper;
            this.exportsCount = i11 + 1;
        }
        return this;
    }

    /**
     * Runs build for its effect on the reporter and discards the reference it returns.
     */
    @Override
    public void finish() {
        build();
    }

    /**
     * For each kind with pending entries, it makes an array sized to the reporter's count plus the
     * pending count, copies the reporter's entries and appends the pending ones. For example, 2
     * existing signers and 3 pending give a 5-slot array with the new ones at indexes 2 to 4 and
     * signerCount 5. Kinds with nothing pending stay untouched, and the pending counts here are
     * not cleared.
     */
    public LoginErrorReporter build() {
        int i;
        LoginErrorReporter loginErrorReporter = this.graph;
        int i2 = this.signerCount;
        if (i2 > 0) {
            int length = loginErrorReporter.signerCount;
            SignerDecl[] signerDeclArr3 = new SignerDecl[length + i2];
            // Only the reporter's first signerCount entries are copied, so any slots past its
            // count are not carried over.
            if (length > 0) {
                System.arraycopy(loginErrorReporter.signers, 0, signerDeclArr3, 0, length);
            } else {
                length = 0;
            }
            int i3 = 0;
            while (i3 < this.signerCount) {
                // Signer and opens wrappers are converted through their own build, while resolver,
                // export and class-body wrappers contribute their node field directly.
                signerDeclArr3[length] = (SignerDecl) ((SignerSet) this.signerArr[i3]).build();
                i3++;
                length++;
            }
            loginErrorReporter.signers = signerDeclArr3;
            loginErrorReporter.signerCount = length;
        }
        LoginErrorReporter loginErrorReporter2 = this.graph;
        int i4 = this.opensCount;
        if (i4 > 0) {
            int length2 = loginErrorReporter2.nodeCount;
            GraphNode[] graphNodeArr2 = new GraphNode[length2 + i4];
            if (length2 > 0) {
                System.arraycopy(loginErrorReporter2.nodes, 0, graphNodeArr2, 0, length2);
            } else {
                length2 = 0;
            }
            int i5 = 0;
            while (i5 < this.opensCount) {
                graphNodeArr2[length2] = (GraphNode) ((ObservableWithState) this.opensArr[i5]).build();
                i5++;
                length2++;
            }
            loginErrorReporter2.nodes = graphNodeArr2;
            loginErrorReporter2.nodeCount = length2;
        }
        LoginErrorReporter loginErrorReporter3 = this.graph;
        int i6 = this.resolverCount;
        if (i6 > 0) {
            int length3 = loginErrorReporter3.resolveCount;
            ResolveNode[] resolveNodeArr2 = new ResolveNode[length3 + i6];
            if (length3 > 0) {
                System.arraycopy(loginErrorReporter3.resolveNodes, 0, resolveNodeArr2, 0, length3);
            } else {
                length3 = 0;
            }
            int i7 = 0;
            while (i7 < this.resolverCount) {
                resolveNodeArr2[length3] = (ResolveNode) this.resolverArr[i7].node;
                i7++;
                length3++;
            }
            loginErrorReporter3.resolveNodes = resolveNodeArr2;
            loginErrorReporter3.resolveCount = length3;
        }
        LoginErrorReporter loginErrorReporter4 = this.graph;
        int i8 = this.exportsCount;
        if (i8 > 0) {
            int length4 = loginErrorReporter4.exportCount;
            ExportDecl[] exportDeclArr2 = new ExportDecl[length4 + i8];
            if (length4 > 0) {
                System.arraycopy(loginErrorReporter4.exports, 0, exportDeclArr2, 0, length4);
            } else {
                length4 = 0;
            }
            int i9 = 0;
            while (i9 < this.exportsCount) {
                exportDeclArr2[length4] = (ExportDecl) this.exportsArr[i9].node;
                i9++;
                length4++;
            }
            loginErrorReporter4.exports = exportDeclArr2;
            loginErrorReporter4.exportCount = length4;
        }
        LoginErrorReporter loginErrorReporter5 = this.graph;
        int i10 = this.utilsCount;
        if (i10 > 0) {
            int length5 = loginErrorReporter5.classCount;
            ClassBody[] classBodyArr2 = new ClassBody[length5 + i10];
            if (length5 > 0) {
                System.arraycopy(loginErrorReporter5.classes, 0, classBodyArr2, 0, length5);
                i = length5;
            } else {
                i = 0;
            }
            int i11 = 0;
            while (i11 < this.utilsCount) {
                ClassBody classBody = (ClassBody) this.utilsArr[i11].node;
                // A class body without a type reference array gets an empty one before it is
                // stored, so readers of typeRefs on these entries find an array rather than null.
                if (classBody.typeRefs == null) {
                    classBody.typeRefs = new TypeReference[0];
                }
                classBodyArr2[i] = classBody;
                i11++;
                i++;
            }
            loginErrorReporter5.classes = classBodyArr2;
            loginErrorReporter5.classCount = i;
        }
        // Returns the same reporter instance that was modified above.
        return this.graph;
    }

    /**
     * Starts with the indent for depth i, a header line and the module name passed through
     * CharHasher.hash. It then lists the signer, resolver, export and class-body children in that
     * order, each on its own line at depth i + 1, and closes with a brace on a new line.
     */
    @Override
    public String describe(int i) {
        StringBuffer stringBuffer = new StringBuffer(indent(i));
        stringBuffer.append("Recovered module:\n");
        stringBuffer.append("module ");
        stringBuffer.append(CharHasher.hash(this.graph.moduleName));
        stringBuffer.append(" {");
        int i2 = 0;
        if (this.signerCount > 0) {
            for (int i3 = 0; i3 < this.signerCount; i3++) {
                stringBuffer.append("\n");
                stringBuffer.append(((SignerSet) this.signerArr[i3]).describe(i + 1));
            }
        }
        if (this.resolverCount > 0) {
            for (int i4 = 0; i4 < this.resolverCount; i4++) {
                stringBuffer.append("\n");
                stringBuffer.append(this.resolverArr[i4].describe(i + 1));
            }
        }
        if (this.exportsCount > 0) {
            for (int i5 = 0; i5 < this.exportsCount; i5++) {
                stringBuffer.append("\n");
                stringBuffer.append(this.exportsArr[i5].describe(i + 1));
            }
        }
        if (this.utilsCount > 0) {
            while (i2 < this.utilsCount) {
                stringBuffer.append("\n");
                stringBuffer.append(this.utilsArr[i2].describe(i + 1));
                i2++;
            }
        }
        stringBuffer.append("\n}");
        return stringBuffer.toString();
    }
}
