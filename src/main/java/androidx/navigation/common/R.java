package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int action = 2130968578;
        public static final int argType = 2130968637;
        public static final int destination = 2130968947;
        public static final int enterAnim = 2130969005;
        public static final int exitAnim = 2130969014;
        public static final int launchSingleTop = 2130969260;
        public static final int mimeType = 2130969418;
        public static final int nullable = 2130969471;
        public static final int popEnterAnim = 2130969555;
        public static final int popExitAnim = 2130969556;
        public static final int popUpTo = 2130969557;
        public static final int popUpToInclusive = 2130969558;
        public static final int popUpToSaveState = 2130969559;
        public static final int restoreState = 2130969601;
        public static final int route = 2130969608;
        public static final int startDestination = 2130969701;
        public static final int uri = 2130969909;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int NavAction_android_id = 0;
        public static final int NavAction_destination = 1;
        public static final int NavAction_enterAnim = 2;
        public static final int NavAction_exitAnim = 3;
        public static final int NavAction_launchSingleTop = 4;
        public static final int NavAction_popEnterAnim = 5;
        public static final int NavAction_popExitAnim = 6;
        public static final int NavAction_popUpTo = 7;
        public static final int NavAction_popUpToInclusive = 8;
        public static final int NavAction_popUpToSaveState = 9;
        public static final int NavAction_restoreState = 10;
        public static final int NavArgument_android_defaultValue = 1;
        public static final int NavArgument_android_name = 0;
        public static final int NavArgument_argType = 2;
        public static final int NavArgument_nullable = 3;
        public static final int NavDeepLink_action = 1;
        public static final int NavDeepLink_android_autoVerify = 0;
        public static final int NavDeepLink_mimeType = 2;
        public static final int NavDeepLink_uri = 3;
        public static final int NavGraphNavigator_startDestination = 0;
        public static final int Navigator_android_id = 1;
        public static final int Navigator_android_label = 0;
        public static final int Navigator_route = 2;

        public static final int[] NavAction;

        public static final int[] NavArgument;

        public static final int[] NavDeepLink;

        public static final int[] NavGraphNavigator;

        public static final int[] Navigator;

        private styleable() {
        }

        static {
            NavAction = new int[]{16842960, 2130968947, 2130969005, 2130969014, 2130969260, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969601};
            NavArgument = new int[]{16842755, 16843245, 2130968637, 2130969471};
            NavDeepLink = new int[]{16844014, 2130968578, 2130969418, 2130969909};
            NavGraphNavigator = new int[]{2130969701};
            Navigator = new int[]{16842753, 16842960, 2130969608};
        }
    }
}
