package androidx.databinding;

/**
 * Stands where data binding's generator would put its component interface. The layouts bind no
 * adapters, so it declares nothing; the bindings only hand it on to mapBindings.
 */
public interface DataBindingComponent {
}
