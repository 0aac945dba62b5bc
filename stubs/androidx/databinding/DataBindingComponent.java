package androidx.databinding;

/** Stand-in for databinding-runtime's DataBindingComponent; no binding adapters need one here. */
public interface DataBindingComponent {
}
