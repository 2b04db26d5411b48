// Stand-in for the androidx.databinding runtime, which no registry serves: marker for binding components.
package androidx.databinding;

public interface DataBindingComponent {
}
