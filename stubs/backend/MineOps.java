/*
 * Part of the stand-in for the app's server (see BackendServer): the operations of the
 * "servicemine" path (the signed-in user's own profile, follows, posts and comments).
 */
package backend;

final class MineOps {

    private static final String SERVICE = "servicemine";

    private MineOps() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
    }
}
