package android.databinding;

/**
 * The component every binding is built with. The layouts use only static binding adapters, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
