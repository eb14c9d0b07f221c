/*
 * Empty interface; it declares no methods, so any class may implement it.
 */
package maps.model.delegate;

public interface Marker {
}
