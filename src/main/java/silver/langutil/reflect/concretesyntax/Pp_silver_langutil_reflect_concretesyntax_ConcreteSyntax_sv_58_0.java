/*
 * Defines one node form of the concrete-syntax AST: a `terminal(name, "lexeme", location)` entry
 * with eight children, of which only the location child is itself an AST node. The children may
 * arrive as lazy thunks and are forced and cached by the typed getters. Static tables, filled once
 * by `initProductionAttributeDefinitions`, hold the rules for `unparse`, `ast`, `errors` and the
 * local `locReifyRes`; every instance shares them through the index-based lookups. The nested
 * `Prodleton` rebuilds instances from reflected ASTs by reifying each child against its expected
 * type. The nested `Factory` builds them from a plain child array.
 */
package silver.langutil.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromRight;
import silver.core.Pleft;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pright;
import silver.core.Psubstring;
import silver.core.PterminalAST;
import silver.core.PunescapeString;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.reflect.Preify;

public final class Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 extends NAST_c {

	/**
	 * The eight index constants fix the child order used by every switch, array and constructor
	 * below; `_G_7` is slot 0 and `_G_0` is slot 7.
	 */
	public static final int i__G_7 = 0;
	public static final int i__G_6 = 1;
	public static final int i_terminalName = 2;
	public static final int i__G_4 = 3;
	public static final int i_lexeme = 4;
	public static final int i__G_2 = 5;
	public static final int i_location = 6;
	public static final int i__G_0 = 7;
	/**
	 * Entries must stay in the same order as the index constants, because
	 * `Prodleton.getChildNames` hands this array out by position.
	 */
	public static final String[] childNames = new String[]{"_G_7", "_G_6", "terminalName", "_G_4", "lexeme", "_G_2", "location", "_G_0"};
	/**
	 * Only slot 6 (`location`) has a nonterminal type; the other children are terminals and get
	 * null here.
	 */
	public static final String[] childTypes = new String[]{null, null, null, null, null, null, "silver:langutil:reflect:concretesyntax:AST_c", null};
	/**
	 * The local attribute count comes from `Init`, so all the per-local arrays below are sized
	 * before any rule is installed.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers from `Init`; the slots stay null until
	 * `initProductionAttributeDefinitions` runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child, but only the decorable `location` child gets an
	 * inner array, in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for all eight children means that no child takes its inherited context from a
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocated only for `location`, the one child that `isChildDecorable` reports as
		// decorable; the other seven slots stay null.
		childInheritedAttributes[i_location] = new Lazy[NAST_c.num_inh_attrs];
	}
	/**
	 * The fields hold either an already-evaluated child or a thunk; the getters below replace a
	 * thunk with its value on first access.
	 */
	private Object child_kwd;
	private Object child_lparen;
	private Object child_terminalName;
	private Object child_comma1;
	private Object child_lexeme;
	private Object child_comma2;
	private Object child_location;
	private Object child_rparen;

	/**
	 * This is the full constructor that the three shorter ones delegate to; it stores the children
	 * as given, without forcing any of them.
	 */
	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(final NOriginInfo givenOriginInfo, final boolean isUnique, final Object c_kwd, final Object c_lparen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_rparen) {
		super(givenOriginInfo, isUnique);
		this.child_kwd = c_kwd;
		this.child_lparen = c_lparen;
		this.child_terminalName = c_terminalName;
		this.child_comma1 = c_comma1;
		this.child_lexeme = c_lexeme;
		this.child_comma2 = c_comma2;
		this.child_location = c_location;
		this.child_rparen = c_rparen;
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(final NOriginInfo givenOriginInfo, final Object c_kwd, final Object c_lparen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_rparen) {
		// With an explicit origin, the node is built as not unique.
		this(givenOriginInfo, false, c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(final boolean isUnique, final Object c_kwd, final Object c_lparen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_rparen) {
		// Uses a null origin, keeping the given uniqueness flag.
		this(null, isUnique, c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
	}

	public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(final Object c_kwd, final Object c_lparen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_rparen) {
		// Null origin and not unique, via the constructor just above.
		this(null, c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
	}

	public final TTerminal_kwd getChild__G_7() {
		// `Util.demand` forces the child if it is still a thunk. Writing the result back means
		// later calls skip evaluation and return the same object.
		final TTerminal_kwd result = (TTerminal_kwd) Util.demand(this.child_kwd);
		this.child_kwd = result;
		return result;
	}

	public final TLParen_t getChild__G_6() {
		final TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
		this.child_lparen = result;
		return result;
	}

	public final TQName_t getChild_terminalName() {
		final TQName_t result = (TQName_t) Util.demand(this.child_terminalName);
		this.child_terminalName = result;
		return result;
	}

	public final TComma_t getChild__G_4() {
		final TComma_t result = (TComma_t) Util.demand(this.child_comma1);
		this.child_comma1 = result;
		return result;
	}

	public final TString_t getChild_lexeme() {
		final TString_t result = (TString_t) Util.demand(this.child_lexeme);
		this.child_lexeme = result;
		return result;
	}

	public final TComma_t getChild__G_2() {
		final TComma_t result = (TComma_t) Util.demand(this.child_comma2);
		this.child_comma2 = result;
		return result;
	}

	public final NAST_c getChild_location() {
		// The location child is the only one typed as an AST node. `duplicate` and the attribute
		// rules reach it through this getter or the decorated context.
		final NAST_c result = (NAST_c) Util.demand(this.child_location);
		this.child_location = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
		this.child_rparen = result;
		return result;
	}

	@Override
	public final Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 updateAnnos(final Object[] annos) {
		// Unique nodes must not be copied this way, and this node declares no annotations, so any
		// non-null array is expected to be empty.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		// The copy keeps the origin and the children as they are, forced or not, and goes through
		// a constructor that marks it not unique.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(this.origin, this.child_kwd, this.child_lparen, this.child_terminalName, this.child_comma1, this.child_lexeme, this.child_comma2, this.child_location, this.child_rparen);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i__G_7:
				return "_G_7";
			case i__G_6:
				return "_G_6";
			case i_terminalName:
				return "terminalName";
			case i__G_4:
				return "_G_4";
			case i_lexeme:
				return "lexeme";
			case i__G_2:
				return "_G_2";
			case i_location:
				return "location";
			case i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i__G_7:
				return false;
			case i__G_6:
				return false;
			case i_terminalName:
				return false;
			case i__G_4:
				return false;
			case i_lexeme:
				return false;
			case i__G_2:
				return false;
			case i_location:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i__G_7:
				return this.getChild__G_7();
			case i__G_6:
				return this.getChild__G_6();
			case i_terminalName:
				return this.getChild_terminalName();
			case i__G_4:
				return this.getChild__G_4();
			case i_lexeme:
				return this.getChild_lexeme();
			case i__G_2:
				return this.getChild__G_2();
			case i_location:
				return this.getChild_location();
			case i__G_0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_7:
				return this.child_kwd;
			case i__G_6:
				return this.child_lparen;
			case i_terminalName:
				return this.child_terminalName;
			case i__G_4:
				return this.child_comma1;
			case i_lexeme:
				return this.child_lexeme;
			case i__G_2:
				return this.child_comma2;
			case i_location:
				return this.child_location;
			case i__G_0:
				return this.child_rparen;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 8;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(this.origin, this.child_kwd, this.child_lparen, this.child_terminalName, this.child_comma1, this.child_lexeme, this.child_comma2, context.childUndecoratedLazy(i_location), this.child_rparen);
	}

	@Override
	public boolean hasForward() {
		// This form defines its own attributes and never forwards, so `evalForward` is never
		// expected to run.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores `hasForward` returning false.
		throw new SilverInternalError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0";
	}

	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only `location` is deep-copied, which forces it and passes a null redex. The terminal
		// children are shared as stored, and the uniqueness flag is kept.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(o, this.isUnique, this.child_kwd, this.child_lparen, this.child_terminalName, this.child_comma1, this.child_lexeme, this.child_comma2, this.getChild_location().duplicate(null, notes), this.child_rparen);
	}

	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness flag, with only the origin replaced by `oi`.
		return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(oi, this.isUnique, this.child_kwd, this.child_lparen, this.child_terminalName, this.child_comma1, this.child_lexeme, this.child_comma2, this.child_location, this.child_rparen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
	}

	/**
	 * Fills the static attribute tables shared by all instances. It has to run before any instance
	 * is decorated, or the lookups return null. Each rule reads children through the decorated
	 * `context`, not through the node's fields.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse string joins `terminal(`, the name lexeme, `, `, the raw string lexeme
		// (quotes included), `, `, the location child's own unparse, and `)`. For example, name
		// `a:B`, lexeme `"x"` and location unparse `L` give `terminal(a:B, "x", L)`.
		Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new StringCatter(new StringCatter("terminal("), new StringCatter(((TQName_t) context.childAsIs(i_terminalName)).lexeme, new StringCatter(new StringCatter(", "), new StringCatter(((TString_t) context.childAsIs(i_lexeme)).lexeme, new StringCatter(new StringCatter(", "), new StringCatter((StringCatter) context.childDecorated(i_location).synthesized(Init.silver_langutil_unparse__ON__silver_langutil_reflect_concretesyntax_AST_c), new StringCatter(")")))))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 60, 4, 60, 93, 2152, 2241);
			}
		};
		// The local attribute reifies the `location` child's `ast` attribute as a
		// `silver:core:Location`. The result is the Either value that both `ast` and `errors`
		// inspect, so a reify failure surfaces as its left side.
		Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.localAttributes[Init.silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_61_10_locReifyRes__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The `ast` attribute of the child is passed lazily, so the child is decorated and
				// reified only when this local is demanded.
				return Preify.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("silver:core:Location"), context.childDecoratedSynthesizedLazy(i_location, Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 61, 4, 61, 69, 2246, 2311);
			}
		};
		// Builds a terminal AST from three parts. The first is the name lexeme. The second is the
		// string lexeme with its first and last characters dropped and then unescaped. The third
		// is the reified location, or a placeholder location when reification failed.
		Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_langutil_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The substring runs from position 1 to length minus 1. For a lexeme `"ab"` of
				// length 4, the bounds are 1 and 3, which yields `ab` before unescaping. Every
				// step is a thunk, so nothing is computed until the terminal AST's fields are
				// demanded.
				return new PterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t) context.childAsIs(i_terminalName)).lexeme, new Thunk((Thunk.Evaluable<Object>) () -> PunescapeString.invoke(new OriginContext(context.getNode(), null), new Thunk((Thunk.Evaluable<Object>) () -> Psubstring.invoke(new OriginContext(context.getNode(), null), 1, new Thunk((Thunk.Evaluable<Object>) () -> new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[]{((TString_t) context.childAsIs(i_lexeme)).lexeme}, null) - 1), ((TString_t) context.childAsIs(i_lexeme)).lexeme)))), new Thunk((Thunk.Evaluable<Object>) () -> {
					// `fromRight` takes the Location from the right side of `locReifyRes`; on a
					// left value, it falls back to the lazily built `bogusLoc`.
					return Util.uncheckedCast(PfromRight.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_61_10_locReifyRes__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0), new Thunk((Thunk.Evaluable<Object>) () -> PbogusLoc.invoke(new OriginContext(context.getNode(), null)))));
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 62, 4, 66, 44, 2316, 2498);
			}
		};
		// The errors attribute is a collection shared across productions of the nonterminal. It is
		// created here only if no earlier code has already put one in the slot, so existing
		// contributions are kept.
		CollectionAttribute _localCollectionAttr = (CollectionAttribute) Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c];
		if (_localCollectionAttr == null) {
			Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c);
		}
		((CollectionAttribute) Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_langutil_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Thunk((Thunk.Evaluable<ConsCell>) () -> {
					// The scrutinee is the `locReifyRes` local, demanded only when the match
					// itself runs.
					final Thunk<NEither> matchExpr = new Thunk((Thunk.Evaluable<NEither>) () -> (NEither) context.localAsIs(Init.silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_61_10_locReifyRes__ON__silver_langutil_reflect_concretesyntax_p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0));
					return (ConsCell) new Thunk((Thunk.Evaluable<ConsCell>) () -> {
						// The match failure, an error raised through `Perror`, is built lazily; it
						// fires only if the value is neither left nor right.
						final Thunk<ConsCell> matchFail = new Thunk((Thunk.Evaluable<ConsCell>) () -> (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:reflect:concretesyntax:ConcreteSyntax.sv:68:6\n"))));
						return new PatternLazy<NEither, ConsCell>() {
							@Override
							public final ConsCell eval(final DecoratedNode context, final NEither scrutineeNode) {
								// A left value carries the reify failure message, and it leads to
								// exactly one error.
								if (scrutineeNode instanceof Pleft) {
									final Thunk<StringCatter> pvMsg = new Thunk((Thunk.Evaluable<StringCatter>) () -> (StringCatter) Util.uncheckedCast(((Pleft) scrutineeNode).getChild_value()));
									return (ConsCell) new Thunk((Thunk.Evaluable<ConsCell>) () -> {
										return (ConsCell) new Thunk((Thunk.Evaluable<ConsCell>) () -> {
											final Thunk<StringCatter> msg = new Thunk((Thunk.Evaluable<StringCatter>) () -> pvMsg.eval());
											// The error is attached to the origin of the decorated
											// `location` child, so it points at the part that
											// failed to reify, not at this whole node.
											return new ConsCell(new Thunk((Thunk.Evaluable<Object>) () -> PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_location), msg)), ConsCell.nil);
										}).eval();
									}).eval();
								}
								// A right value means the location reified, and no error is
								// contributed.
								if (scrutineeNode instanceof Pright) {
									return (ConsCell) new Thunk((Thunk.Evaluable<ConsCell>) () -> {
										return ConsCell.nil;
									}).eval();
								}
								// Reached only when the scrutinee is neither variant.
								return matchFail.eval();
							}
						}.eval(context, matchExpr.eval());
					}).eval();
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/langutil/reflect/concretesyntax/ConcreteSyntax.sv"), 67, 4, 71, 10, 2503, 2628);
			}
		});
	}

	/**
	 * A single shared instance, returned by `getProdleton`, through which reflection finds and
	 * rebuilds this form.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0> {

		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c");
			// A type mismatch is reported before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 AST.");
			}
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 expected 8 child(ren), but got " + childASTs.length + ".");
			}
			// The empty expected list means that any annotation name at all makes `Arrays.equals`
			// fail and is rejected.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd = null;
			try {
				c_kwd = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Terminal_kwd"), childASTs[i__G_7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_7", 8, i__G_7, e);
			}
			Object c_lparen = null;
			try {
				c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t"), childASTs[i__G_6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_6", 8, i__G_6, e);
			}
			Object c_terminalName = null;
			try {
				c_terminalName = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t"), childASTs[i_terminalName]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "terminalName", 8, i_terminalName, e);
			}
			Object c_comma1 = null;
			try {
				c_comma1 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t"), childASTs[i__G_4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_4", 8, i__G_4, e);
			}
			Object c_lexeme = null;
			try {
				c_lexeme = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:String_t"), childASTs[i_lexeme]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "lexeme", 8, i_lexeme, e);
			}
			Object c_comma2 = null;
			try {
				c_comma2 = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t"), childASTs[i__G_2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_2", 8, i__G_2, e);
			}
			Object c_location = null;
			try {
				// Unlike the terminal children, `location` is reified as a full `AST_c`, which in
				// turn goes through its own production's `reify`.
				c_location = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"), childASTs[i_location]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "location", 8, i_location, e);
			}
			Object c_rparen = null;
			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t"), childASTs[i__G_0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0", "_G_0", 8, i__G_0, e);
			}
			// The rebuilt node's origin records the source AST and the `rules`, marked as set from
			// reification.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
		}

		@Override
		public Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_kwd = children[counter];
			counter++;
			final Object c_lparen = children[counter];
			counter++;
			final Object c_terminalName = children[counter];
			counter++;
			final Object c_comma1 = children[counter];
			counter++;
			final Object c_lexeme = children[counter];
			counter++;
			final Object c_comma2 = children[counter];
			counter++;
			final Object c_location = children[counter];
			counter++;
			final Object c_rparen = children[counter];
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
		}

		@Override
		public String getName() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			// Links this form to the shared `AST_c` nonterminal descriptor.
			return NAST_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The signature lists the eight child types in index order, followed by the result
			// type.
			return "(silver:langutil:reflect:concretesyntax:AST_c ::= silver:langutil:reflect:concretesyntax:Terminal_kwd silver:langutil:reflect:concretesyntax:LParen_t silver:langutil:reflect:concretesyntax:QName_t silver:langutil:reflect:concretesyntax:Comma_t silver:langutil:reflect:concretesyntax:String_t silver:langutil:reflect:concretesyntax:Comma_t silver:langutil:reflect:concretesyntax:AST_c silver:langutil:reflect:concretesyntax:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 8;
		}

		@Override
		public int getAnnoCount() {
			// Matches the empty annotation list that `reify` requires.
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0> getProdleton() {
		return Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0.prodleton;
	}

	public static final NodeFactory<NAST_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST_c> {

		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context as a new construction, and the node is not
			// unique. `children` needs at least 8 entries, with unused annotations ignored.
			return new Pp_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final AppTypeRep getType() {
			// The function type is built by applying an 8-argument, no-annotation function type to
			// each child type in index order and finally to the result type `AST_c`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[0]), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Terminal_kwd")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:LParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:String_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:RParen_t")), new BaseTypeRep("silver:langutil:reflect:concretesyntax:AST_c"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:reflect:concretesyntax:p_silver_langutil_reflect_concretesyntax_ConcreteSyntax_sv_58_0";
		}

	}

}
