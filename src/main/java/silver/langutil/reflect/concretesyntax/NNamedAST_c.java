/*
 * Supplies the parts of the node contract that are the same for every NamedAST_c production,
 * leaving each production to supply its children, equations and updateAnnos. The attribute
 * accessors read four static arrays shared by all NamedAST_c nodes, and the origin is fixed when
 * the node is built.
 */
package silver.langutil.reflect.concretesyntax;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Abstract base for every node of nonterminal NamedAST_c. It carries an origin and the
 * per-nonterminal tables of inherited and synthesized attribute names.
 */
public abstract class NNamedAST_c extends Node implements Tracked {
	/**
	 * The four arrays below are sized from these counts once, at class initialization, and are not
	 * resized here, so any index passed to an accessor has to stay below the matching count.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NamedAST_c;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedAST_c;
	/**
	 * No code in this class fills these arrays, so each entry holds null until other code places a
	 * name or equation there.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by synthesized slot, matching the positions in occurs_syn.
	 */
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NNamedAST_c(NOriginInfo origin, boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	@Override
	public final String[] getAnnoNames() { return new String[] {}; }

	/**
	 * NamedAST_c declares no annotations, so every name given here is invalid and this always
	 * throws.
	 */
	@Override
	public final Object getAnno(String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	@Override
	public abstract NNamedAST_c updateAnnos(Object[] values);

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	@Override
	public final TransOccursInfo getTransOccurs(int index) { return occurs_trans[index]; }
	@Override
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }

	@Override
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

	@Override
	public final int getNumberOfInhAttrs() {	return num_inh_attrs; }

	@Override
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	public static final RTTIManager.Nonterminalton<NNamedAST_c> nonterminalton = new NNamedAST_c.Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedAST_c> {
		@Override
		public final String getName() { return "silver:langutil:reflect:concretesyntax:NamedAST_c"; }
	}

	protected final NOriginInfo origin;

	@Override
	public final NOriginInfo getOrigin()	{	return origin;	}


}
