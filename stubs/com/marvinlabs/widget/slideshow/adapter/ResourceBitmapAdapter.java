/* Stand-in for the slideshow widget library's adapter, which no registry here serves; the app only names the type. */
package com.marvinlabs.widget.slideshow.adapter;

public class ResourceBitmapAdapter {
}
