package androidx.databinding;

/**
 * The app-wide binding component. No layout in this app uses a binding adapter that needs an
 * instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
