// Stand-in for AndroidX AppCompat's MenuBuilder: the menu model (type only here).
package menu;

public class MenuModel {
}
