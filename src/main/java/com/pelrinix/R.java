package com.pelrinix;

public final class R {
	public static final class attr {
		public static final int ball_left_drawable = 0x7f04003c;
		public static final int ball_left_solid_color = 0x7f04003d;
		public static final int ball_left_stroke_color = 0x7f04003e;
		public static final int ball_radius_size = 0x7f04003f;
		public static final int ball_right_drawable = 0x7f040040;
		public static final int ball_right_solid_color = 0x7f040041;
		public static final int ball_right_stroke_color = 0x7f040042;
		public static final int ball_stroke_size = 0x7f040043;
		public static final int pb_height = 0x7f04013c;
		public static final int pb_within_color = 0x7f04013d;
		public static final int pb_without_color = 0x7f04013e;
		public static final int text_left_num = 0x7f04018f;
		public static final int text_min_unit = 0x7f040190;
		public static final int text_right_num = 0x7f040191;
		public static final int text_units = 0x7f040192;
		private attr() {}
	}

	public static final class styleable {
		public static final int[] BidirectionalSeekBar = {
			0x7f04003c, 0x7f04003d, 0x7f04003e, 0x7f04003f,
			0x7f040040, 0x7f040041, 0x7f040042, 0x7f040043,
			0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04018f,
			0x7f040190, 0x7f040191, 0x7f040192
		};
		public static final int BidirectionalSeekBar_ball_left_drawable = 0;
		public static final int BidirectionalSeekBar_ball_left_solid_color = 1;
		public static final int BidirectionalSeekBar_ball_left_stroke_color = 2;
		public static final int BidirectionalSeekBar_ball_radius_size = 3;
		public static final int BidirectionalSeekBar_ball_right_drawable = 4;
		public static final int BidirectionalSeekBar_ball_right_solid_color = 5;
		public static final int BidirectionalSeekBar_ball_right_stroke_color = 6;
		public static final int BidirectionalSeekBar_ball_stroke_size = 7;
		public static final int BidirectionalSeekBar_pb_height = 8;
		public static final int BidirectionalSeekBar_pb_within_color = 9;
		public static final int BidirectionalSeekBar_pb_without_color = 10;
		public static final int BidirectionalSeekBar_text_left_num = 11;
		public static final int BidirectionalSeekBar_text_min_unit = 12;
		public static final int BidirectionalSeekBar_text_right_num = 13;
		public static final int BidirectionalSeekBar_text_units = 14;
		private styleable() {}
	}

	private R() {}
}
