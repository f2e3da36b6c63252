// Stand-in for AdColony's storage paths: the app's files folder.
package d.a.a;

public class f1 {
    public String a;

    public String b() {
        return a;
    }
}
