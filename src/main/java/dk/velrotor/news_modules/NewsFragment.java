/*
 * A BaseFragment subclass that declares no members of its own.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.BaseFragment;

public class NewsFragment extends BaseFragment {
}
