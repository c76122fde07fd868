/*
 * Lookup contract for named functions and variables and for the name sets a scope declares, adding
 * to the descriptor and classifier queries of ScopeSource; DEFAULT points at the Defaults
 * singleton.
 */
package app.scope;

import java.util.Collection;
import java.util.Set;

import lookup.LookupLocation;
import lookup.ScopeLocation;

import names.Name;

public interface Scope extends ScopeSource {

    Defaults DEFAULT = Defaults.INSTANCE;

    Collection getContributedFunctions(Name name, LookupLocation lookupLocation);

    Set getClassNames();

    Collection getContributedVariables(Name name, ScopeLocation scopeLocation);

    Set getVariableNames();

    Set getFunctionNames();
}
