// Stand-in for the measurement library's component factory type (passed along, never read).
package measurement;

public class ExperimentsFactory {
}
