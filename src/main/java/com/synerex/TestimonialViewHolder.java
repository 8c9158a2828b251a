/*
 * Holds the name and description labels that TestimonialAdapter.getView fills for one item.
 */
package com.synerex;

import android.widget.TextView;

class TestimonialViewHolder {
    TextView txt_testimonial_name;
    TextView txt_testimonial_desc;
    final TestimonialAdapter testimonialAdapter;

    TestimonialViewHolder(TestimonialAdapter testimonialAdapter) {
        this.testimonialAdapter = testimonialAdapter;
    }
}
