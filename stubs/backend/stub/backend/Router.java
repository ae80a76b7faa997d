// Stand-in for the app's backend (a test stub, not the real server): maps method and path to the
// handler of an area. Patterns are slash-separated; "{name}" takes one segment, "{#name}" one
// all-digit segment, and "prefix{name}" a segment that starts with prefix (the app appends some ids
// straight after a path with no slash). Empty segments are ignored, so "a//b/" is "a/b".
package stub.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {
    interface Handler {
        Req.Reply handle(Req r);
    }

    private record Route(List<String> methods, String[] parts, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();

    /** methods: "GET", "POST|PUT", or "*" for any. */
    void add(String methods, String pattern, Handler handler) {
        routes.add(new Route(Arrays.asList(methods.split("\\|")), split(pattern), handler));
    }

    static String[] split(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    Req.Reply dispatch(Req r) {
        String[] segs = split(r.path);
        Route best = null;
        Map<String, String> bestVars = null;
        int bestScore = -1;
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = match(route.parts, segs);
            if (vars == null) continue;
            pathKnown = true;
            if (!route.methods.contains("*") && !route.methods.contains(r.method)) continue;
            int score = 0;
            for (String p : route.parts) if (!p.contains("{")) score += 2;
                else if (!p.startsWith("{")) score += 1;
            if (score > bestScore) {
                best = route;
                bestVars = vars;
                bestScore = score;
            }
        }
        if (best == null) {
            if (pathKnown) throw new Req.Fail(405, "Method " + r.method + " is not allowed on " + r.path);
            throw new Req.Fail(404, "No such endpoint: " + r.path);
        }
        r.vars.putAll(bestVars);
        return best.handler.handle(r);
    }

    private static Map<String, String> match(String[] parts, String[] segs) {
        if (parts.length != segs.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            String s = segs[i];
            int open = p.indexOf('{');
            if (open < 0) {
                if (!p.equals(s)) return null;
                continue;
            }
            String prefix = p.substring(0, open);
            String name = p.substring(open + 1, p.length() - 1);
            if (!s.startsWith(prefix) || s.length() == prefix.length()) return null;
            String value = s.substring(prefix.length());
            if (name.startsWith("#")) {
                name = name.substring(1);
                if (!value.chars().allMatch(Character::isDigit)) return null;
            }
            vars.put(name, value);
        }
        return vars;
    }
}
