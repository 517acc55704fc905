/*
 * Backs a ViewPager with fragments and titles kept in two parallel lists. Only addFragment fills
 * them, so each index gives a page together with its title. addFragment does not call
 * notifyDataSetChanged.
 */
package com.ellenia.direto.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter
{
  private final List<Fragment> fragments = new ArrayList<>();
  private final List<String> titles = new ArrayList<>();

  public ViewPagerAdapter(FragmentManager supportFragmentManager) {
    super(supportFragmentManager);
  }

  @Override
  public final Fragment getItem(int position)
  {
    return fragments.get(position);
  }

  @Override
  public final int getCount() {
    return fragments.size();
  }

  public final void addFragment(Fragment fragment, String title) {
    // Both lists grow together, so they stay the same length and getPageTitle matches getItem.
    fragments.add(fragment);
    titles.add(title);
  }

  @Override
  public final CharSequence getPageTitle(int position)
  {
    return titles.get(position);
  }
}
