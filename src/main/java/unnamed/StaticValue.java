/*
 * A fixed value the compiled screens compare against by identity, such as the composer's empty
 * slot marker.
 */
package unnamed;

public class StaticValue implements jf {
}
