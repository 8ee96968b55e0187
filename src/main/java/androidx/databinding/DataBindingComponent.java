package androidx.databinding;

/** Binding adapters' component; this app declares no binding adapters of its own. */
public interface DataBindingComponent {
}
