package dk.velrotor.live_feed.tabbaritem;

public class LiveFeedFragment extends LiveFeedBaseFragment {
}
