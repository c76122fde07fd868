/*
 * Collects the settings for an image request, starting either empty with shared defaults or as a
 * copy of an existing request. build() fills every unset value with a fallback before constructing
 * the request. Lifecycle, precision resolver and scale are copied only when the source request's
 * context is the very same object. If no lifecycle is set, build() searches the context and its
 * wrapped base contexts for a LifecycleOwner and falls back to the always-resumed GlobalLifecycle.
 */
package app.coil.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import okhttp3.Headers;

public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public e3.c_2 defaults;
    public final List interceptors;
    public final Headers.Builder headersBuilder;
    public final Map parameters;
    public final boolean allowConversion;
    public final boolean allowHardware;
    public final c3.a_2 sizeResolver;
    public final Lifecycle lifecycle;
    public final f3.c_2 precisionResolver;
    public f3.e_2 scale;

    public ImageRequestBuilder(Context context) {
        this.context = context;
        // Many arguments of the built request are read from defaults, so it must be non-null when
        // build runs.
        this.defaults = h3.e_2.a;
        this.data = null;
        this.interceptors = CollectionsKt.emptyList();
        this.headersBuilder = null;
        this.parameters = null;
        this.allowConversion = true;
        this.allowHardware = true;
        this.sizeResolver = null;
        this.lifecycle = null;
        this.precisionResolver = null;
        this.scale = null;
    }

    public ImageRequestBuilder(e3.i_2 request, Context context) {
        this.context = context;
        this.defaults = request.y;
        this.data = request.b;
        this.interceptors = request.e;
        // newBuilder and toMutableMap create new containers, so edits made through this builder
        // leave the source request's headers and parameters unchanged.
        this.headersBuilder = request.g.newBuilder();
        this.parameters = MapsKt.toMutableMap(request.h.a);
        this.allowConversion = request.i;
        this.allowHardware = request.l;
        e3.n_2 composer = request.w;
        composer.getClass();
        this.sizeResolver = new c3.a_2(composer);
        // Lifecycle and size settings are only reused for the same context
        if (request.a == context) {
            this.lifecycle = request.t;
            this.precisionResolver = request.u;
            this.scale = request.v;
            return;
        }
        // The check above uses reference equality, so a different context object, even an equal
        // one, clears these three and build recomputes them from the new context.
        this.lifecycle = null;
        this.precisionResolver = null;
        this.scale = null;
    }

    public final e3.i_2 build() {
        Object obj = this.data;
        Object noData;
        // Null data is not passed on; e3.k_2.a takes its place.
        if (obj == null) {
            noData = e3.k_2.a;
        } else {
            noData = obj;
        }

        Headers headers;
        Headers.Builder builder = this.headersBuilder;
        if (builder != null) {
            headers = builder.build();
        } else {
            headers = null;
        }
        // A builder from the first constructor has no headers builder, so it gets h3.f_2.c.
        if (headers == null) {
            headers = h3.f_2.c;
        } else {
            Bitmap.Config[] configs = h3.f_2.a;
        }

        Map map = this.parameters;
        e3.p_2 parameters = null;
        // A null map, as on a fresh builder, yields e3.p_2.b; otherwise the copied map goes
        // through Y and is wrapped in a new e3.p_2.
        if (map != null) {
            parameters = new e3.p_2(com.facebook.appevents.i_2.Y(map));
        }
        if (parameters == null) {
            parameters = e3.p_2.b;
        }
        Lifecycle lifecycle = this.lifecycle;
        Context context = this.context;
        if (lifecycle == null) {
            // Walk up the context wrappers until a lifecycle owner is found
            Context current = context;
            // Example: a ContextWrapper around a LifecycleOwner activity unwraps once, then takes
            // the activity's lifecycle; a context that is neither, or an owner returning null,
            // ends with GlobalLifecycle.
            while (true) {
                if (current instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) current).getLifecycle();
                } else if (current instanceof ContextWrapper) {
                    current = ((ContextWrapper) current).getBaseContext();
                    continue;
                } else {
                    lifecycle = null;
                }
                if (lifecycle == null) {
                    lifecycle = GlobalLifecycle.instance;
                }
                break;
            }
        }
        f3.c_2 resolver = this.precisionResolver;
        if (resolver == null) {
            // Without a preset resolver, a new one is built from this builder's context rather
            // than the source request's.
            resolver = new f3.c_2(context);
        }
        f3.e_2 scale = this.scale;
        if (scale == null) {
            scale = f3.e_2.FIT;
        }
        c3.a_2 sizeBuilder = this.sizeResolver;
        e3.n_2 composer;
        // sizeResolver is null only for builders from the first constructor, and those get
        // e3.n_2.c.
        if (sizeBuilder != null) {
            composer = new e3.n_2(com.facebook.appevents.i_2.Y((Map) sizeBuilder.c));
        } else {
            composer = null;
        }
        if (composer == null) {
            composer = e3.n_2.c;
        }
        // Every value not held on the builder is read from defaults, and each build call creates a
        // new e3.d_2.
        return new e3.i_2(context, noData, this.defaults.g, this.defaults.f, this.interceptors, this.defaults.e, headers, parameters, this.allowConversion, this.defaults.h, this.defaults.i, this.allowHardware, this.defaults.m, this.defaults.n, this.defaults.o, this.defaults.a, this.defaults.b, this.defaults.c, this.defaults.d, lifecycle, resolver, scale, composer, new e3.d_2(), this.defaults);
    }
}
