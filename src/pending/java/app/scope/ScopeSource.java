/*
 * Base lookup contract: descriptors selected by a kind filter together with a Function1, and one
 * classifier found by name and lookup location.
 */
package app.scope;

import gc.Payload;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import lookup.LookupLocation;

import names.Name;

public interface ScopeSource {

    Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 function1);

    Payload getContributedClassifier(Name name, LookupLocation lookupLocation);
}
