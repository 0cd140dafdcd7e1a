/*
 * Shows a paged onboarding screen with an adaptive collapsible banner ad in a container above the
 * pager. onCreateView inflates the layout and wires every required child into the binding by hand,
 * throwing if any child is missing. onViewCreated then builds the banner, sizes its container,
 * loads the ad, and connects the pager, tabs and buttons. The banner is shared through AdHolder,
 * and both the holder's reference and the binding are cleared in onDestroyView. finishOnboarding
 * saves a flag to shared preferences, opens the main menu activity and finishes the host activity.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import ads.AdHolder

import callbacks.TabConfigurator

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr
import com.trafic.diorama.live.streetview.voice.gps.R
import com.trafic.diorama.live.streetview.voice.gps.databinding.IntroAppContentBinding

import intro.AdLoadListener
import intro.IntroSkipClickListener
import intro.IntroPagerAdapter
import intro.IntroNextClickListener

class AppIntroFragment : Fragment()
{
    /**
     * Non-null only between a successful onCreateView and onDestroyView; the binding accessor
     * below reads it.
     */
    private var _binding: IntroAppContentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.intro_app_content, container, false)
        // Id of the first required child that is missing, reported in the error
        var missingId = R.id.ad_view_container
        // The lookups are nested, so the first null skips all later ones and falls through to the
        // throw with the id set just before it.
        val adViewContainer = view.findViewById<View>(R.id.ad_view_container) as FrameLayout?
        if (adViewContainer != null)
        {
            missingId = R.id.banner_container
            val bannerContainer = view.findViewById<View>(R.id.banner_container) as RelativeLayout?
            if (bannerContainer != null)
            {
                missingId = R.id.btnNext
                val btnNext = view.findViewById<View>(R.id.btnNext) as AppCompatButton?
                if (btnNext != null)
                {
                    missingId = R.id.btnSkip
                    val btnSkip = view.findViewById<View>(R.id.btnSkip) as TextView?
                    if (btnSkip != null)
                    {
                        missingId = R.id.tabLayout
                        val tabLayout = view.findViewById<View>(R.id.tabLayout) as TabLayout?
                        if (tabLayout != null)
                        {
                            missingId = R.id.tabsContainer
                            val tabsContainer = view.findViewById<View>(R.id.tabsContainer) as ConstraintLayout?
                            if (tabsContainer != null)
                            {
                                missingId = R.id.viewPager2
                                val viewPager2 = view.findViewById<View>(R.id.viewPager2) as ViewPager2?
                                if (viewPager2 != null)
                                {
                                    // Assumes the layout root is a ConstraintLayout; any other
                                    // root type throws ClassCastException here instead of the
                                    // missing-view error.
                                    val root = view as ConstraintLayout
                                    _binding = IntroAppContentBinding(root, adViewContainer, bannerContainer, btnNext, btnSkip,
                                        tabLayout, tabsContainer, viewPager2)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, so the message names the exact
        // missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val adContext = requireContext()
        val bannerView = AdView(adContext)
        // The banner is published to AdHolder first, and the later listener, size and load calls
        // go through the holder's nullable reference.
        AdHolder.bannerAdView = bannerView

        bannerView.adUnitId = resources.getString(R.string.ad_unit_languages_collapsible_banner_id)
        val extras = Bundle()
        // This AdMob network extra requests a collapsible banner that is anchored to the bottom
        // edge.
        extras.putString("collapsible", "bottom")

        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        AdHolder.bannerAdView?.adListener = AdLoadListener(this)

        val adViewcontainer = binding.adViewContainer
        val outMetrics = DisplayMetrics()
        @Suppress("DEPRECATION") val display = requireActivity().windowManager.defaultDisplay
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        // This can still be 0 at this point if the container has not been laid out yet.
        var adWidthPixels = adViewcontainer.width.toFloat()

        // DEFAULT_FLAG is 0, so an unmeasured container falls back to the full screen width.
        if (adWidthPixels == DEFAULT_FLAG.toFloat())
        {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp and truncates, for example 1080 px at density 2.75 gives 392.7,
        // which becomes 392.
        val adWidth = (adWidthPixels / density).toInt()

        // The SDK chooses a banner height that depends on this width and on the current
        // orientation.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext().applicationContext
        , adWidth
        )

        // This cast requires the container's parent to be a RelativeLayout; in this layout the
        // parent is banner_container.
        val adContainerParams = binding.adViewContainer.layoutParams as RelativeLayout.LayoutParams
        val adMetrics = DisplayMetrics()
        @Suppress("DEPRECATION") val defaultDisplay = requireActivity().windowManager.defaultDisplay
        defaultDisplay.getMetrics(adMetrics)
        val density_ = adMetrics.density

        // Converts the dp size back to pixels, for example a 392 by 61 dp size at density 2.75
        // gives 1078 by 167 px after truncation.
        adContainerParams.height = (adSize.height * density_).toInt()
        adContainerParams.width = (adSize.width * density_).toInt()
        binding.adViewContainer.layoutParams = adContainerParams
        AdHolder.bannerAdView?.adSize = adSize
        AdHolder.bannerAdView?.loadAd(adRequest)
        binding.adViewContainer.addView(AdHolder.bannerAdView)

        binding.viewPager2.adapter = IntroPagerAdapter()
        // attach must come after the adapter is set, because TabLayoutMediator throws if
        // ViewPager2 has no adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, TabConfigurator(4)).attach()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback()
        {
            override fun onPageSelected(position: Int)
            {

                // Positions are zero-based, so the third page shows get_started and every other
                // page shows next.
                if(position == 2)
                {
                    binding.btnNext.text = getString(R.string.get_started)
                    binding.btnNext.contentDescription = getString(R.string.get_started)
                }
                else
                {
                    binding.btnNext.text = getString(R.string.next)
                    binding.btnNext.contentDescription = getString(R.string.next)
                }
            }
        })

        binding.btnSkip.setOnClickListener(IntroSkipClickListener(0, this))
        binding.btnNext.setOnClickListener(IntroNextClickListener(0, this))
    }

    fun finishOnboarding()
    {
        // commit writes synchronously, so the onboarding flag is stored before the next activity
        // starts.
        val sharedPref = requireContext().getSharedPreferences("drinkWaterReminder", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean("onboarding", true)
        editor.commit()

        val activityIntent = Intent(requireContext(), MainMenuActivityStr::class.java).putExtra("from_main_activity", false)
        requireContext().startActivity(activityIntent)
        // Finishing the host activity stops Back from returning to the intro.
        requireActivity().finish()
    }

    /**
     * The !! throws if this is read outside the view lifecycle, for example by a callback that
     * runs after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onDestroyView()
    {
        super.onDestroyView()
        // The views and the held banner are dropped here so neither the fragment nor the holder
        // keeps a destroyed view hierarchy.
        _binding = null
        AdHolder.bannerAdView = null
    }

    companion object
    {
        // Compared against the container's measured width to detect a container that has not been
        // laid out yet.
        const val DEFAULT_FLAG = 0
    }
}
