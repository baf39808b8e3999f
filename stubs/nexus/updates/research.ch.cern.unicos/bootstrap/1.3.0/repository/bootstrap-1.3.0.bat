#!/bin/sh
# Sample component for the repository stand-in: records each launch with its parameters.
echo "bootstrap 1.3.0 UAB_PARAMS=$UAB_PARAMS" >> "$(dirname "$0")/../launch.log"
