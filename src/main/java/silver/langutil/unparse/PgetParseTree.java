/*
 * Follows a value's chain of origins back to the tree a parser built, and returns that tree
 * reflected as an AST. invoke reads the Maybe origin info of its argument. Origin-and-redex info
 * and origin-only info make it recurse on the recorded origin. Parsed origin info ends the walk by
 * reflecting the value it currently has. A missing origin, or any other kind of origin info,
 * reaches one shared error whose message shows the value's origin chain. Factory exposes the same
 * function through the generic node-factory interface.
 */
package silver.langutil.unparse;

public final class PgetParseTree {

	/**
	 * c_ast is handed on as given to PgetOriginInfo and Preflect, so the recursive calls below can
	 * pass a thunk that yields the next origin instead of a forced value.
	 */
	public static silver.core.NAST invoke(final common.OriginContext originCtx, final Object c_ast) {
	// The function has no decorated node of its own, so the top-node singleton serves as the
	// context for both pattern evaluators.
	common.DecoratedNode context = common.TopNode.singleton;
	try {
		return
			(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
				public final silver.core.NAST eval()  {
					// The scrutinee of the outer match: the Maybe origin info of c_ast, forced
					// only when the outer PatternLazy is evaluated.
					common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
						public final silver.core.NMaybe eval()  {
							return silver.core.PgetOriginInfo.invoke(originCtx, c_ast);
						}
					});
					
					return
						(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
							public final silver.core.NAST eval()  {
								// Final fallback, kept in a thunk so it runs only when some branch
								// fails. The outer match reaches it when the Maybe is not a just.
								// The inner match reaches it through matchFailJust when the origin
								// info is none of the three handled kinds.
								common.Thunk<silver.core.NAST> matchFailTop = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
									public final silver.core.NAST eval()  {
										return
											(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
												public final silver.core.NAST eval()  {
													new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
														public final silver.core.NAST eval()  {
															return common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:72:2\n")));
														}
													});
													// The message is the fixed prefix joined by the
													// String Semigroup append to the shown origin info
													// chain of c_ast; the cast gives Perror's result the
													// NAST return type.
													return common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
														public final Object eval()  {
															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Tree does not have a parsed origin: "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																public final Object eval()  {
																	return silver.langutil.PshowOriginInfoChain.invoke(originCtx, c_ast);
																}
															})}, null);
														}
													})));
												}
											}).eval();

									}
								});
								return
									new common.PatternLazy<silver.core.NMaybe, silver.core.NAST>() {
										public final silver.core.NAST eval(common.DecoratedNode context, silver.core.NMaybe scrutineeNode) {
											// Only a just carries origin info to inspect; every
											// other Maybe goes straight to matchFailTop.
											if (scrutineeNode instanceof silver.core.Pjust) {
												common.Thunk<silver.core.NOriginInfo> originInfo = new common.Thunk(new common.Thunk.Evaluable<silver.core.NOriginInfo>() {
													public final silver.core.NOriginInfo eval()  {
														return common.Util.<silver.core.NOriginInfo>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
													}
												});
												return
													(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
														public final silver.core.NAST eval()  {
															// Inner failures forward here and on to
															// matchFailTop, so every unmatched case ends in the
															// same error.
															common.Thunk<silver.core.NAST> matchFailJust = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																public final silver.core.NAST eval()  {
																	return matchFailTop.eval();

																}
															});
															return
																new common.PatternLazy<silver.core.NOriginInfo, silver.core.NAST>() {
																	public final silver.core.NAST eval(common.DecoratedNode context, silver.core.NOriginInfo scrutineeNode) {
																		// Only the origin child is followed in this branch;
																		// the redex, redexNotes and newlyConstructed
																		// children have no effect on the result.
																		if (scrutineeNode instanceof silver.core.PoriginAndRedexOriginInfo) {
																			common.Thunk<Object> originOfRedex = new common.Thunk(new common.Thunk.Evaluable<Object>() {
																				public final Object eval()  {
																					return ((silver.core.PoriginAndRedexOriginInfo)scrutineeNode).getChild_origin();
																				}
																			});
																			new common.Thunk(new common.Thunk.Evaluable<Object>() {
																				public final Object eval()  {
																					return ((silver.core.PoriginAndRedexOriginInfo)scrutineeNode).getChild_redex();
																				}
																			});
																			new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																				public final common.ConsCell eval()  {
																					return ((silver.core.PoriginAndRedexOriginInfo)scrutineeNode).getChild_redexNotes();
																				}
																			});
																			new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																				public final Boolean eval()  {
																					return ((silver.core.PoriginAndRedexOriginInfo)scrutineeNode).getChild_newlyConstructed();
																				}
																			});
																			return
																				(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																					public final silver.core.NAST eval()  {
																						// matchFailRedex, matchFailRedex2 and
																						// matchFailRedex3 each forward to the one before, so
																						// a failure at any depth still ends at matchFailTop.
																						common.Thunk<silver.core.NAST> matchFailRedex = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																							public final silver.core.NAST eval()  {
																								return matchFailJust.eval();

																							}
																						});
																						return
																							(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																								public final silver.core.NAST eval()  {
																									common.Thunk<silver.core.NAST> matchFailRedex2 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																										public final silver.core.NAST eval()  {
																											return matchFailRedex.eval();

																										}
																									});
																									return
																										(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																											public final silver.core.NAST eval()  {
																												common.Thunk<silver.core.NAST> matchFailRedex3 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																													public final silver.core.NAST eval()  {
																														return matchFailRedex2.eval();

																													}
																												});
																												return
																													(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																														public final silver.core.NAST eval()  {
																															new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																																public final silver.core.NAST eval()  {
																																	return matchFailRedex3.eval();

																																}
																															});
																															return
																																(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																																	public final silver.core.NAST eval()  {
																																		// The origin is wrapped in a thunk and passed to a
																																		// recursive call, moving one link along the chain.
																																		// For example, if A's origin is B, B's origin is C,
																																		// and C has parsed origin info, then getParseTree(A)
																																		// calls getParseTree(B), which calls
																																		// getParseTree(C), which returns reflect(C).
																																		common.Thunk<Object> origin = new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																			public final Object eval()  {
																																				return originOfRedex.eval();
																																			}
																																		});
																																		return silver.langutil.unparse.PgetParseTree.invoke(originCtx, origin);
																																	}
																																}).eval();

																														}
																													}).eval();

																											}
																										}).eval();

																								}
																							}).eval();

																					}
																				}).eval();

																		}
																		// Handled like origin-and-redex info:
																		// newlyConstructed is ignored and the walk continues
																		// from the recorded origin.
																		if (scrutineeNode instanceof silver.core.PoriginOriginInfo) {
																			common.Thunk<Object> originOfOrigin = new common.Thunk(new common.Thunk.Evaluable<Object>() {
																				public final Object eval()  {
																					return ((silver.core.PoriginOriginInfo)scrutineeNode).getChild_origin();
																				}
																			});
																			new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																				public final Boolean eval()  {
																					return ((silver.core.PoriginOriginInfo)scrutineeNode).getChild_newlyConstructed();
																				}
																			});
																			return
																				(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																					public final silver.core.NAST eval()  {
																						common.Thunk<silver.core.NAST> matchFailOrigin = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																							public final silver.core.NAST eval()  {
																								return matchFailJust.eval();

																							}
																						});
																						return
																							(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																								public final silver.core.NAST eval()  {
																									new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																										public final silver.core.NAST eval()  {
																											return matchFailOrigin.eval();

																										}
																									});
																									return
																										(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																											public final silver.core.NAST eval()  {
																												common.Thunk<Object> origin = new common.Thunk(new common.Thunk.Evaluable<Object>() {
																													public final Object eval()  {
																														return originOfOrigin.eval();
																													}
																												});
																												return silver.langutil.unparse.PgetParseTree.invoke(originCtx, origin);
																											}
																										}).eval();

																								}
																							}).eval();

																					}
																				}).eval();

																		}
																		// Parsed origin info ends the chain. The value
																		// itself, not its source location, becomes the
																		// result.
																		if (scrutineeNode instanceof silver.core.PparsedOriginInfo) {
																			common.Thunk<silver.core.NLocation> source = new common.Thunk(new common.Thunk.Evaluable<silver.core.NLocation>() {
																				public final silver.core.NLocation eval()  {
																					return ((silver.core.PparsedOriginInfo)scrutineeNode).getChild_source();
																				}
																			});
																			return
																				(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																					public final silver.core.NAST eval()  {
																						new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																							public final silver.core.NAST eval()  {
																								return matchFailJust.eval();

																							}
																						});
																						return
																							(silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
																								public final silver.core.NAST eval()  {
																									new common.Thunk(new common.Thunk.Evaluable<silver.core.NLocation>() {
																										public final silver.core.NLocation eval()  {
																											return source.eval();
																										}
																									});
																									// Reflection turns c_ast into a generic AST. That
																									// AST is what callers decorate to read attributes
																									// such as indent.
																									return silver.reflect.Preflect.invoke(originCtx, c_ast);
																								}
																							}).eval();

																					}
																				}).eval();

																		}
																		// Origin info of any other production falls through
																		// to the shared error path.
																		return matchFailJust.eval();
																	}
																}.eval(context, originInfo.eval());
															}
														}).eval();

												}
											return matchFailTop.eval();
										}
									}.eval(context, matchExpr.eval());
							}
						}).eval();

				}
			}).eval();
		} catch (Throwable t) {
			// Every throwable, including the pattern-match error, is wrapped with this function's
			// name. Because each recursive level has its own try, one wrapper is added per link
			// followed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:getParseTree", t);
		}
	}
	/**
	 * Lets callers reach invoke through the NodeFactory interface.
	 */
	public static final common.NodeFactory<silver.core.NAST> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NAST> {
		public final silver.core.NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read; named arguments are ignored.
			return silver.langutil.unparse.PgetParseTree.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// Builds the type a -> AST: a one-argument function whose parameter is a fresh type
			// variable and whose result is silver:core:AST.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), freshTypeVar), new common.BaseTypeRep("silver:core:AST"));
		}
		public final String toString() { return "silver:langutil:unparse:getParseTree"; }

	}
}
