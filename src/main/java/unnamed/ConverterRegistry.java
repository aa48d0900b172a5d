/*
 * Holds transcoder registrations grouped under string keys and answers lookups by data class and
 * output class. Lookups walk keys in orderedKeys order, so matches under earlier keys come first.
 * add creates a key's list on demand through getOrAddEntryList, which also appends an unseen key
 * to the end of the order. setOrder moves the given keys to the front. Every method here locks on
 * the registry while it touches the two shared collections.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** Keeps track of registered transcoders organized by data and resource class. */
public class ConverterRegistry {
    public final List<String> orderedKeys = new ArrayList<>();
    public final Map<String, List<Registration<?, ?>>> entriesByKey = new HashMap<>();

    public synchronized void setOrder(@NonNull List<String> keys) {
        // The old order is copied before clearing, so keys the caller leaves out survive after the
        // given ones: old [a, b, c] with setOrder([c, x]) becomes [c, x, a, b].
        List<String> correctedKeys = new ArrayList<>(orderedKeys);
        orderedKeys.clear();
        orderedKeys.addAll(keys);
        for (String key : correctedKeys) {
            if (!keys.contains(key)) {
                orderedKeys.add(key);
            }
        }
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getRegisteredClasses(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> registeredClasses = new ArrayList<>();
        for (String key : orderedKeys) {
            List<Registration<?, ?>> entries = entriesByKey.get(key);
            // A key can be in the order with no entries, since setOrder accepts keys that were
            // never added; such keys are skipped.
            if (entries == null) {
                continue;
            }
            for (Registration<?, ?> entry : entries) {
                // The contains check lists each resource class once, even when several
                // registrations or keys match it.
                if (entry.handles(dataClass, resourceClass)
                        && !registeredClasses.contains(entry.resourceClass)) {
                    // The unchecked cast follows handles(), which has just checked that
                    // entry.resourceClass is the requested class or a subtype of it.
                    registeredClasses.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return registeredClasses;
    }

    @NonNull
    public synchronized <T, R> List<ResourceTranscoder<T, R>> getTranscoders(
            @NonNull Class<T> dataClass, @NonNull Class<R> transcodedClass) {
        List<ResourceTranscoder<T, R>> transcoders = new ArrayList<>();
        for (String key : orderedKeys) {
            List<Registration<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (Registration<?, ?> entry : entries) {
                // Unlike getRegisteredClasses, matches are not deduplicated, so the result has one
                // transcoder per matching registration, in key order and then registration order.
                if (entry.handles(dataClass, transcodedClass)) {
                    transcoders.add((ResourceTranscoder<T, R>) entry.transcoder);
                }
            }
        }
        return transcoders;
    }

    public synchronized <T, R> void add(
            @NonNull String key,
            @NonNull ResourceTranscoder<T, R> transcoder,
            @NonNull Class<T> dataClass,
            @NonNull Class<R> resourceClass) {
        getOrAddEntryList(key).add(new Registration<>(dataClass, resourceClass, transcoder));
    }

    @NonNull
    public final synchronized List<Registration<?, ?>> getOrAddEntryList(@NonNull String key) {
        // A key first seen here goes to the end of the order, so it ranks after every key already
        // known.
        if (!orderedKeys.contains(key)) {
            orderedKeys.add(key);
        }
        List<Registration<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        return entries;
    }

    public static class Registration<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<T, R> transcoder;

        public Registration(
                @NonNull Class<T> dataClass,
                @NonNull Class<R> resourceClass,
                ResourceTranscoder<T, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean handles(
                @NonNull Class<?> dataClass, @NonNull Class<?> transcodedClass) {
            // The entry's data class must be the requested data class or a supertype of it, and
            // its resource class must be the requested output class or a subtype. For example, an
            // entry from Object to String matches a request from Integer to CharSequence.
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodedClass.isAssignableFrom(resourceClass);
        }
    }
}
