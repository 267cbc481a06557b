// Stands for WorkManager's Logger (its log-tag helper).
package logging;

public final class Logger
{
    public static String tag(String name)
    {
        String t="WM-"+name;
        return t.length()>23? t.substring(0, 23): t;
    }
}
