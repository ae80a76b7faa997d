// Stand-in for ML Kit common (com.google.mlkit:common), a library the registry refuses. Only what this
// project's code names, written from its callers (app.registry.DelegateBinding extends it and adds nothing).
package com.google.mlkit.common.sdkinternal;

/** A resource a model needs while it runs; subclasses hold what they load. */
public abstract class ModelResource {
}
