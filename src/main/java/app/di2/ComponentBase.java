package app.di2;

import app.injection.ProviderInjector;
import app.injection.ReceiverInjector;
import app.injection.ServiceInjector;
import app.injection.WorkerInjector;

import components.ComponentMarker;

import entrypoints.ApplicationEntry;

import hooks.ApplicationHook;

/**
 * Base of the application component, listing the interfaces it exposes.
 */
public abstract class ComponentBase implements
        ApplicationInjector,
        ReceiverInjector,
        ServiceInjector,
        WorkerInjector,
        ProviderInjector,
        ApplicationHook,
        ApplicationEntry,
        ComponentMarker {
}
